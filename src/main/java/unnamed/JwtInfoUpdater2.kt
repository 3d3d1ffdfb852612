package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.jwt.AppticsJwtInfo

suspend fun AppticsDB.updateJwtInfo(jwtInfo: AppticsJwtInfo) {
        val jwtDao = jwtDao()
        // The insert runs through DbExecutor against the DAO's own database.
        DbExecutor.execute(jwtDao.database, JwtInsertCallable(jwtDao, jwtInfo, 1))
    }
