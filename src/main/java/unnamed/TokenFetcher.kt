/*
 * Requests exhibitor details for the account and endpoint using the current session id, then wraps
 * the response in a flow. It chains two ConsumerWrapper stages, each delivering to the callback
 * through a ScopeConsumer on the given scope, and subscribes to the outer stage to start them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TokenFetcher(
    private val accountId: String,
    private val endpoint: String,
    private val callback: FetchCallback,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val response = portalApi.getExhibitorDetails(
            accountId,
            endpoint,
            SessionStore.getSessionId(),
            false
        )
        val flow = ComposeFlowUtils.flowOfValue(response)
        val firstStage = ConsumerWrapper(
            flow,
            CallbackWrapper(1, ScopeConsumer(scope, callback, 0)),
            3
        )
        ConsumerWrapper(
            firstStage,
            CallbackWrapper(2, ScopeConsumer(scope, callback, 1)),
            1
        ).subscribe()
    }
}
