/*
 * Writes an EngagementStats record through Room's coroutine executor. The true argument runs the
 * write inside a database transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.engage.EngagementStats

internal suspend fun updateEngagementStats(
    db: AppticsDB,
    engagementStats: EngagementStats
) {
    val dao = db.engagementStatsDao()
    CoroutinesRoom.execute(
        dao.database, true,
        DatabaseWriteCallable(dao, engagementStats, 0)
    )
}
