/*
 * Dispatches a UCropRequest sharing an AtomicReference with the close lambda, then suspends in
 * awaitClose2 on the listener.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ReferenceCoroutine(
    val dispatcher: Dispatcher
) {
    suspend fun run(scope: ChainedListener) {
        val reference = AtomicReference<Any?>()
        val tracker = UCropRequest(scope, 1, reference)
        dispatcher.dispatch(tracker)
        val lambda = TaskDispatcher2(29, reference)
        scope.awaitClose2(lambda)
    }
}
