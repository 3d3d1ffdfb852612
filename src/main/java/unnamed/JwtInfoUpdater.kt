package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.jwt.AppticsJwtInfo

suspend fun AppticsDB.updateJwtInfo(jwtInfo: AppticsJwtInfo) {
        val jwtDao = jwtDao()
        // The insert runs in a transaction against the DAO's own database.
        CoroutinesRoom.execute(jwtDao.database, true, JwtInsertCallable(jwtDao, jwtInfo, 1))
    }
