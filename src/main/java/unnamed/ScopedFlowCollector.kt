/*
 * Wraps source and the calling scope's coroutine context in a ScopedValueHolder and passes that
 * holder to block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ScopedFlowCollector(
    private val block: Function2,
    private val source:ActionHandler
) {

    suspend fun CoroutineScope.collect() {
        val holder = ScopedValueHolder(source, this.coroutineContext)

        block.invoke(holder)
    }
}
