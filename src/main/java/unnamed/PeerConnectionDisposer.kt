/*
 * Removes the peer's connection from the manager's map while holding the manager's mutex. It then
 * disposes that connection outside the lock and reports the disposal as an event.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock
import org.webrtc.PeerConnection

class PeerConnectionDisposer(
    val manager: PeerConnectionManager,
    val streamId: String,
    val sessionId: String,
    val peerId: Long,
) {
    suspend fun dispose() {
        val locked = manager.mutex
        val connection: PeerConnection? = locked.mutex.withLock {
            var name: Any? = locked.name
            val map = locked.map
            if (DebugFlags.enabled) {
                val tag = TagUtil.tagOf(locked)
                if (name == null) {
                    // A lock without a name is logged under its identity hash instead.
                    name = Integer.valueOf(System.identityHashCode(locked))
                }
                Log.d("$tag-$name", "withLock:: mutexMap=$map")
            }
            map.remove(peerId)
        }
        // dispose runs after the lock is released; a peer with no entry is skipped, but the event
        // is still reported.
        connection?.dispose()
        manager.reportEvent(streamId, sessionId, peerId, "PeerConnection disposed.")
    }
}
