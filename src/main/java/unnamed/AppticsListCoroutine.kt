package unnamed

import com.zoho.apptics.core.AppticsDB

class AppticsListCoroutine(
    val items: List<Any?>
) {
    suspend fun run(data: AppticsDB) {
        val dao = data.t()
        val lambda = CrashStatsInsertBlock(dao, items, 2)
        // The insert block runs in a transaction on the DAO's own database.
        performInTransaction(dao.db, lambda)
    }
}
