/*
 * Collects flow into collector in one of three ways chosen by target: Ni1.a collects at once,
 * Ni1.b first passes the collector's h() result with d30 to Ea2.e and then collects, and any other
 * target builds a command flow from target and that result and hands it to Ea2.a with an e30
 * carrying flow, collector and value. value is used only in that last branch.
 */
package unnamed

internal object FlowCollectionRunner {
    suspend fun run(target: yn1, flow: x20<Any?>, collector: Cn1<Any?>, value: Any?) {
        when (target) {
            Ni1.a -> flow.collect(collector)
            Ni1.b -> {
                // Wait for the first subscriber before collecting
                val subscriptionCount = collector.h()
                Ea2.e(subscriptionCount, d30(2, null))
                flow.collect(collector)
            }
            else -> {
                // React to each distinct command derived from the subscription count
                val subscriptionCount = collector.h()
                val commandTransform = wn1(target, null)
                val context = iT.N
                val overflow = Yq.SUSPEND
                val commandFlow = Gw(commandTransform, subscriptionCount, context, -2, overflow)
                val commandFilter = xn1(2, null)
                val commands = Ea2.c(Ea2.c(yh(commandFlow, 3, commandFilter)))
                Ea2.a(commands, e30(flow, collector, value, null))
            }
        }
    }
}
