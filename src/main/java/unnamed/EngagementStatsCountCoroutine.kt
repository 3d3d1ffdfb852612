package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.countEngagementStats(): Any? {
    val dao = v()
    // No bind arguments; the signal lets the query be cancelled with the coroutine.
    val query = SqlQuery.acquire(0, "SELECT COUNT(*) FROM EngagementStats")
    val signal = CancellationSignal()
    return QueryRunner.execute(dao.db, signal, EngagementStatsCall(dao, query, 3))
}
