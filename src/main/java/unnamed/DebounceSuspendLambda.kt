/*
 * Debounces an upstream flow into collector with a 500 ms quiet period. A producer coroutine feeds
 * a channel, and a loop selects between the next element and a timeout. The pending element lives
 * in lastValue, which the loop and both select handlers share. A DONE marker in it ends the loop,
 * and a NULL marker stands for an upstream null.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DebounceSuspendLambda(private val scope: DebounceOwner, private val transform: FlowSource2) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, collector: FlowCollector<Any?>) {
        val producerBlock = UpstreamProducer(transform, null)
        val overflow = OverflowStrategy.SUSPEND
        val startMode = StartMode.DEFAULT
        val channel = BufferFactory.create(0, 4, overflow)
        val context = CoroutineContextFactory.combine(coroutineScope, EmptyCoroutineContext)
        val producer = ChannelWrapper(context, channel)
        producer.start(startMode, producer, producerBlock)
        // lastValue starts as null, meaning nothing is pending. The handlers are given this
        // reference, so they can change what the next round sees.
        val lastValue = Ref.ObjectRef<Any?>()
        val receiveChannel = producer
        while (true) {
            val current = lastValue.element
            if (current === DebounceSymbols.DONE) {
                return
            }
            val timeout = TimeoutBox()
            // The window is set only while a value is pending.
            if (current != null) {
                timeout.millis = 500L
                val millis = timeout.millis
                if (millis < 0) {
                    throw IllegalArgumentException("Debounce timeout should not be negative")
                }
                if (millis == 0L) {
                    // A pending NULL marker is emitted as a real null. lastValue is then cleared
                    // so the same value is not emitted twice.
                    collector.emit(if (lastValue.element === DebounceSymbols.NULL) null else lastValue.element)
                    lastValue.element = null
                }
            }
            val select = SelectSession(coroutineContext)
            // Without a pending value, only the receive clause is registered, so the loop waits
            // for upstream with no deadline.
            if (lastValue.element != null) {
                val pendingMillis = timeout.millis
                val onTimeout = TimeoutEmitLambda(null, collector, lastValue)
                val timeoutClause = TimeoutClause(pendingMillis)
                select.register(SelectClauseData(select, timeoutClause, TimeoutRegistration.INSTANCE, NoOpResultProcessor.INSTANCE, SelectParams.DEFAULT_PARAM, onTimeout, null), false)
            }
            val receiveClause = receiveChannel.onReceiveClause()
            val onReceive = ReceiveLambda(null, collector, lastValue)
            select.register(
                SelectClauseData(
                    select,
                    receiveClause.channel as BufferChannel,
                    ReceiveRegistration.INSTANCE,
                    ReceiveResultProcessor.INSTANCE,
                    null,
                    onReceive,
                    receiveClause.cancellationHandler as Function3<Any?, Any?, Any?, Any?>?
                ),
                false
            )
            if (SelectSession.stateUpdater.get(select) is SelectClauseData) {
                select.awaitFast()
            } else {
                select.awaitSlow()
            }
        }
    }

}
