/*
 * On each event, passes the flow's current value, cast to StreamState, to the handler.
 */
package unnamed

class StreamSuspendLambda(val stateFlow: Flow2, val block: StateHandler) :
    suspend (StreamScope, StreamEvent) -> Unit {
    override suspend fun invoke(scope: StreamScope, event: StreamEvent) {
        block.invoke(stateFlow.value as StreamState)
    }
}
