/*
 * Queries non-fatal stats for the request's device and user rows, filtered by the current stats'
 * row id and first attempt timestamp. When state holds null, it returns null without querying.
 */
package unnamed

import kotlin.jvm.internal.Ref

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.exceptions.NonFatalStats

suspend fun AppticsDB.loadNonFatalStats(
    state: Ref.ObjectRef<NonFatalStats?>,
    request: CrashRequest
): NonFatalStats? = (state.element as NonFatalStats?)?.let {
    val dao = nonFatalDao()
    dao.queryStats(
        request.deviceRowId,
        request.userRowId,
        it.rowId,
        it.firstAttemptTimestamp
    )
}
