/*
 * Registers an ObserverBinding on the source and suspends; on cancellation, a DisposeHandler gets
 * the source and that callback.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.awaitOnce(flow: CallbackSource): Any? = suspendCancellableCoroutine { cont ->
    val callback = ObserverBinding(cont, flow, 1)
    flow.register(callback)
    cont.invokeOnCancellation(DisposeHandler(flow, 12, callback))
}
