package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.exceptions.NonFatalStats

/**
 * Returns null without querying when the state holds no non-fatal stats.
 */
suspend fun AppticsDB.loadNonFatalStats(
    state: CrashStatsHolder,
    request: CrashRequest
): NonFatalStats? = (state.nonFatalStats as NonFatalStats?)?.let {
    val dao = nonFatalDao()
    dao.queryStats(
        request.firstId,
        request.secondId,
        it.rowId,
        it.firstAttemptTimestamp
    )
}
