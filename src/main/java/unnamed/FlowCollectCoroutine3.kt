/*
 * Observes loading state from a LoadingStateProvider and passes each emission to a
 * StateUpdateCollector bound to the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun flowCollectCoroutine3(zn: LoadingListener, z: StateHolder2, xg: CoroutineScope) {
    val flow = StateFactory.observe(LoadingStateProvider(zn, 3))

    flow.collect(StateUpdateCollector(z, 11, xg))
}
