/*
 * Collects the flow into a ScopedEmitter that wraps the given collector.
 */
package unnamed

internal class FlowEmitCoroutine(private val flow: Flow2, private val collector: ScopedValueHolder) {

    suspend fun run() {
        flow.collect(ScopedEmitter(collector))
    }

}
