/*
 * Holds two helpers. One checks that three zoom levels are strictly increasing. The other sends
 * every element of a channel to a flow collector and, when asked to, cancels the channel
 * afterwards.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

object ChannelConsumeUtils {

    @JvmStatic
    fun validateZoomLevels(min: Float, medium: Float, max: Float) {
        // The checks are strict, so equal neighbours fail. For example, (1, 1, 3) fails the first
        // check and (1, 2, 2) fails the second.
        if (min >= medium) {
            throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
        }
        if (medium >= max) {
            throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
        }
    }

    @JvmStatic
    suspend fun <E> consumeEach(
        collector: FlowCollector<E>,
        channel: ReceiveChannel<E>,
        consume: Boolean
    ) {
        // A FailedCollector throws its stored error before any element is received.
        if (collector is FailedCollector) {
            throw collector.error
        }
        var failure: Throwable? = null
        try {
            for (element in channel) {
                collector.emit(element)
            }
        } catch (t: Throwable) {
            // The failure is saved so that the finally block can use it as the cancellation cause,
            // and it is then rethrown to the caller.
            failure = t
            throw t
        } finally {
            if (consume) {
                // Cancel with the failure as cause, or plainly when the channel was drained
                val cause = failure?.let {
                    // An existing CancellationException is reused as the cause. Any other failure
                    // is wrapped in a new one, with the original as its cause.
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply {
                            initCause(it)
                        }
                }
                channel.cancel(cause)
            }
        }
    }
}
