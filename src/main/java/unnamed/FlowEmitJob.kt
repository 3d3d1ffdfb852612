package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitJob(
    private val collector: FlowCollector<Any?>,
    private val holder: Ref.ObjectRef<Any?>,
) {
    // Stores each received value; on a failed result emits the stored one (if any) and marks it done.
    suspend fun run(item: Mw) {
        val unboxed = item.a
        // A value of type Lw is a failure; only other values overwrite the stored one.
        val isFailure = unboxed is Lw
        if (!isFailure) {
            holder.element = unboxed
        }
        if (isFailure) {
            val closed = unboxed as? ClosedResult
            val throwable = closed?.cause
            // A closed result with a cause rethrows it before anything stored is emitted.
            if (throwable != null) {
                throw throwable
            }
            val pending = holder.element
            if (pending != null) {
                // NULL_MARKER stands for a stored null and is emitted as null.
                collector.emit(if (pending === FlowSentinels.NULL_MARKER) null else pending)
            }
            holder.element = FlowSentinels.DONE_MARKER
        }
    }
}
