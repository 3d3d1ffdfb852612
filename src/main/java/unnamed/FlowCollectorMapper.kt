/*
 * Collects an upstream flow through a collector chosen by selector. Selectors 0 and 1 use a
 * collector that is never given the downstream collector. Selector 5 collects until an abort
 * signal ends it. Every other selector forwards to the downstream collector with a fixed number;
 * for example, 7 passes 6.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorMapper(
    val upstream: Flow<Any?>,
    val selector: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (selector) {
            0 -> upstream.collect(DiscardingCollector(0))
            1 -> upstream.collect(DiscardingCollector(1))
            2 -> upstream.collect(ForwardingCollector(collector, 0))
            3 -> upstream.collect(ForwardingCollector(collector, 1))
            4 -> upstream.collect(ForwardingCollector(collector, 3))
            5 -> {
                // A new owner for each collection lets the catch below tell this collection's
                // abort apart from one thrown for another.
                val owner = Any()
                val state = CollectState()
                try {
                    upstream.collect(AbortingCollector(state, collector, owner, 4))
                } catch (e: AbortFlowSignal) {
                    // Only the abort raised for this collection ends it quietly.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }

            6 -> upstream.collect(ForwardingCollector(collector, 5))
            7 -> upstream.collect(ForwardingCollector(collector, 6))
            8 -> upstream.collect(ForwardingCollector(collector, 8))
            9 -> upstream.collect(ForwardingCollector(collector, 10))
            // Selectors below 0 or above 10 fall to the last branch, which passes 12.
            10 -> upstream.collect(ForwardingCollector(collector, 11))
            else -> upstream.collect(ForwardingCollector(collector, 12))
        }
    }
}
