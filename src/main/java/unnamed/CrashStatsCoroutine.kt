package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.exceptions.CrashStats

private suspend fun findCrashStats(
    db: AppticsDB,
    responseStats: CrashStatsHolder,
    outcomingStats: CrashRequest
): CrashStats? {
    // Without response stats there is nothing to match, so no lookup is made.
    val stats = responseStats.stats ?: return null
    // Matched on device, user, row id and first attempt timestamp together.
    return db.t().findCrashStat(
        outcomingStats.deviceRowId,
        outcomingStats.userRowId,
        stats.rowId,
        stats.firstAttemptTimestamp
    )
}
