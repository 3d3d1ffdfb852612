/*
 * Collects the flow with a SessionPollingLambda that forwards to the callback.
 */
package unnamed

class DispatchCoroutine(
    val flow: CollectableFlow,
    val callback: SyncCallback
) {
    suspend fun run() {
        val lambda = SessionPollingLambda(callback)
        flow.collect(lambda)
    }
}
