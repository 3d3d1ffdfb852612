package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector(
    val predicate: suspend (Any?) -> Boolean,
    val signal: ScopedActionRunner,
    val kind: Int
) : FlowCollector<Any?> {

    // Stores the first matching value and aborts the upstream flow.
    override suspend fun emit(value: Any?) {
        if (!predicate(value)) {
            return
        }
        // The value is stored before throwing, so it survives the abort.
        signal.value = value
        throw FlowAbortException(this)
    }
}
