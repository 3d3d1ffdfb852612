/*
 * Builds an AppticsJwtInfo, fills the two fields its constructor lacks, and inserts it through the
 * JWT DAO.
 */
package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.jwt.AppticsJwtInfo

suspend fun AppticsDB.saveJwtInfo(
    anonymousId: String, mappedId: String, time: Long, flag: Boolean, mappedIdForRefresh: String, anonymousIdTime: Long
) {
    val dao = jwtDao()
    // The true argument makes Room run the insert in a transaction.
    CoroutinesRoom.execute(dao.database, true, JwtInsertCallable(dao, AppticsJwtInfo(anonymousId, mappedId, time, flag).apply {
        this.mappedIdForRefresh = mappedIdForRefresh
        this.anonymousIdTime = anonymousIdTime
    }, 0))
}
