/*
 * Marks the session as no longer reconnecting, updates the auto-retry allowance, and can report a
 * Connected status before starting a connection. Work happens in label 0: reconnectingState.m is
 * called, the retry tracker's allowedCount is reset to 3 when enough time has passed, and
 * SessionConnector.connect runs only when no reconnectJob exists. invoke builds a fresh instance
 * through create and drives invokeSuspend. Label 1 is where the coroutine resumes if connect
 * suspends.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConnectionRetrySuspendLambda(
    val connection: ConferenceSession,
    val notifyConnected: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConnectionRetrySuspendLambda(connection, notifyConnected, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (
            create(
                p1 as CoroutineScope,
                p2 as Continuation<*>
            ) as ConnectionRetrySuspendLambda
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val session = connection
                session.reconnectingState.m(null, false)
                val tracker = session.retryTracker
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // diff is the time since the tracker's last reset, taken from elapsedRealtime, so
                // changes to the wall clock do not affect it.
                val diff = elapsedRealtime - tracker.lastResetTime
                // Example: with lastResetTime 10000 and a current time of 70000, diff is 60000. If
                // resetThreshold is below that, allowedCount goes back to 3; otherwise the current
                // count is kept and only logged.
                if (diff > tracker.resetThreshold) {
                    tracker.allowedCount = 3
                    if (DebugFlags.enabled && DebugFlags.verbose) {
                        Log.e(
                            StringHelper.join(TagUtil.tagOf(tracker), System.identityHashCode(tracker), "-"),
                            "Gn :: (Diff: ${diff}ms). resetAutoRetryAllowedCount to autoRetryMaxCount(3)"
                        )
                    }
                } else if (DebugFlags.enabled && DebugFlags.verbose) {
                    Log.e(
                        StringHelper.join(TagUtil.tagOf(tracker), System.identityHashCode(tracker), "-"),
                        "Gn :: (Diff: ${diff}ms). So resetAutoRetryAllowedCount retained as (${tracker.allowedCount})"
                    )
                }
                // The timestamp moves forward on both branches, so the next diff is always
                // measured from this call.
                tracker.lastResetTime = elapsedRealtime
                if (notifyConnected) {
                    session.connectionListener?.invoke(ConnectionStatus.Connected)
                }
                // label is set to 1 before connect. A suspended call resumes in case 1, and a call
                // that returns directly falls through to return Unit.
                if (session.reconnectJob == null) {
                    label = 1
                    if (SessionConnector.connect(session, this) === suspended) {
                        return suspended
                    }
                }
            }
            // On resume, a failed result is rethrown; otherwise the coroutine ends with Unit.
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
