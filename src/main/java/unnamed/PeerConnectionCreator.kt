/*
 * Creates a WebRTC peer connection from the manager's factory and records it in the manager's
 * shared map, keyed by its native handle, while holding the manager's mutex. It then reports the
 * creation event. It returns null, and records nothing, when the factory cannot create the
 * connection.
 */
package unnamed

import android.util.Log
import org.webrtc.PeerConnection

class PeerConnectionCreator(
    private val factory: PeerConnectionManager,
    private val rtcConfig: PeerConnection.RTCConfiguration,
    private val observer: WebRtcPeerObserver2,
    private val peerName: String,
    private val clientId: String,
) {
    suspend fun invokeSuspend(): PeerConnection? {
        val peerConnection = factory.getPeerConnectionFactory()
            .createPeerConnection(rtcConfig, observer)
            ?: return null
        val nativeHandle = peerConnection.getNativePeerConnection()
        val lockHolder = factory.mutex
        val lock = lockHolder.mutex
        lock.lock()
        try {
            var logTag: Any? = lockHolder.name
            val map = lockHolder.map
            if (DebugFlags.enabled) {
                val lockName = TagUtil.tagOf(lockHolder)
                // When the lock holder has no name, its identity hash code serves as the log tag.
                if (logTag == null) {
                    logTag = System.identityHashCode(lockHolder)
                }
                Log.d(lockName + "-" + logTag, "withLock:: mutexMap=" + map)
            }
            map.put(nativeHandle, peerConnection)
        } finally {
            // Unlocking in finally releases the mutex even if logging or the map update throws.
            lock.unlock(null)
        }
        factory.reportEvent(peerName, clientId, nativeHandle, "PeerConnection created.")
        return peerConnection
    }
}
