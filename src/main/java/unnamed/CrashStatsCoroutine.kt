/*
 * Finds the crash stat stored for the request's device and user and the response stats' row and
 * first attempt; null response stats give null without querying.
 */
package unnamed

import kotlin.jvm.internal.Ref

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.exceptions.CrashStats

suspend fun findCrashStats(
    db: AppticsDB,
    responseStats: Ref.ObjectRef<CrashStats?>,
    outcomingStats: CrashRequest
): CrashStats? {
    val stats = responseStats.element ?: return null
    return db.crashDao().findCrashStat(
        outcomingStats.deviceRowId,
        outcomingStats.userRowId,
        stats.rowId,
        stats.firstAttemptTimestamp
    ) as CrashStats?
}
