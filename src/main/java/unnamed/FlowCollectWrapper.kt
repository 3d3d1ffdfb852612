/*
 * Adapts several source kinds to one collect call, with the branch picked by the integer kind
 * fixed at construction.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectWrapper(val kind: Int, val source: Any) : FlowSource {


    /**
     * The block constructor sets kind 2, so the source runs as a collector lambda.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as FlowBuilder2).collect(ForwardingCollector(collector, 4))
            // Kind 1 runs the scoped flow in a FlowScopeCoroutine built on the caller's
            // continuation and starts it undispatched, so it may finish at once or suspend.
            1 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val block = ScopedFlowCollectBlock(source as ScopedFlow, collector, null)
                val coroutine = FlowScopeCoroutine(continuation.context, continuation, 0)
                UndispatchedStarter.startOrReturn(coroutine, true, coroutine, block)
            }
            2 -> {
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(checked)
                } finally {
                    // Released in finally, so it runs after both a normal return and an exception
                    // from the block.
                    checked.releaseIntercepted()
                }
            }
            // Kinds 0 and 3 and any other value wrap the collector in a ForwardingCollector, each
            // with its own integer argument.
            3 -> (source as FlowCollectWrapper).collect(ForwardingCollector(collector, 13))
            else -> (source as FlowBuilder2).collect(ForwardingCollector(collector, 14))
        }
    }
}
