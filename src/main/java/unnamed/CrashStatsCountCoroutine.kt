package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.exceptions.CrashStats

suspend fun countCrashStats(db: AppticsDB, stats: CrashStats): Int {
    val dao = db.t()
    // The count comes back as a Number and is narrowed through Long to Int, so values beyond Int
    // range wrap.
    return (QueryRunner.execute(dao.database, DaoCallable(dao, 4, stats)) as Number).toLong().toInt()
}
