/*
 * Waits ten seconds, lets the session create itself on the main dispatcher if needed, then moves
 * it into the reconnect state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class DelayedRetry(private val session: ConferenceSession) {
    suspend fun invoke() {
        delay(10000L.milliseconds)
        var peer: Any? = null
        withContext(Dispatchers.Main) {
            peer = session.createSessionIfNeeded(peer)
        }
        session.setConferenceState2(ReconnectState)
    }
}
