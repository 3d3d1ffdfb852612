/*
 * Emits Unit every 15 seconds until the collector's coroutine is no longer active, waiting 15
 * seconds before the first emission.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

suspend fun FlowCollector<Unit>.emitPeriodically() {
    delay(15.seconds)
    while (coroutineContext.isActive) {
        emit(Unit)
        delay(15.seconds)
    }
}
