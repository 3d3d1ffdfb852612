/*
 * Turns a listener-based source into a suspending call: an ObserverBinding over a cancellable
 * continuation is added to call, and cancellation removes it again.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class SuspendAwaitCoroutine(
    private val call: ListenerSource
) {
    // Suspends until the registered listener resumes the continuation.
    suspend fun await(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val cont = PendingContinuation(1, Continuations.intercepted(continuation))
        cont.initCancellability()

        val listener = ObserverBinding(cont, call, 0)

        call.addListener(listener)

        cont.invokeOnCancellation {
            call.removeListener(listener)
        }

        // Yields either an immediate result or the suspension marker, as
        // suspendCoroutineUninterceptedOrReturn expects.
        cont.getResult()
    }
}
