package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.engage.EngagementStats

internal suspend fun updateEngagementStats(
    db: AppticsDB,
    engagementStats: EngagementStats
) {
    val dao = db.v()
    // The write runs inside a transaction on the DAO's database.
    TransactionRunner.execute(
        dao.database,
        DatabaseWriteCallable(dao, engagementStats, 0)
    )
}
