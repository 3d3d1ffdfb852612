/*
 * Collects stateFlow with a ScopedStateLoaderBlock built from this scope, the loader, the three
 * callbacks and a ScopedBuilder over the same flow.
 */
package unnamed

suspend fun WorkScope.scopedStateLoader(
    stateFlow: CollectableFlow,
    loadFn: LoadHandler,
    initialState: (Any?) -> Any?,
    suspendable: (Any?) -> Any?,
    onFinished: (Any?) -> Any?
): Unit {
    val scopedBuilder = ScopedBuilder(stateFlow)
    val z = ScopedStateLoaderBlock(this, loadFn, initialState, suspendable, onFinished, scopedBuilder, null)
    stateFlow.collectFlow(z)
}
