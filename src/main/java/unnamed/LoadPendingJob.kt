/*
 * Runs latestOffer for the request's nfId on the store's dispatcher and suspends until it
 * finishes.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun AppticsPushStore.loadPending(request: NetworkFunctionState) {
    val nfId = request.nfId

    withContext(dispatcher) { latestOffer(this@loadPending, nfId) }
}
