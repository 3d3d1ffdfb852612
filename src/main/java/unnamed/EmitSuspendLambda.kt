/*
 * Adapts a flow collector into a suspend function that emits each value it receives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal fun <T> emitSuspendLambda(collector: FlowCollector<T>): suspend (T) -> Unit = { value ->
    collector.emit(value)
}
