package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB

suspend fun crashStatsCountQuery(database: AppticsDB): Any? {
    val dao = database.anrDao()
    // No bind arguments; every CrashStats row is counted.
    val query = SqlQuery.acquire(0, "SELECT COUNT(*) FROM CrashStats")
    val signal = CancellationSignal()

    return QueryCoroutineKt.performCancellable(dao.database, signal, CrashStatsCountCallable(dao, query, 3))
}
