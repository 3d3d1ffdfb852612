/*
 * Handles an ICE state change for one connection id; states other than CONNECTED and FAILED do
 * nothing. On CONNECTED, the matching pending entry leaves host.connections, its stream layer is
 * forwarded as CONNECTED, and the next stream connect is launched. On FAILED, ICE restarts only if
 * the id is in the mutex-guarded list.
 */
package unnamed

import android.util.Log
import org.webrtc.PeerConnection

suspend fun handleIceConnectionState(iceConnectionState: PeerConnection.IceConnectionState, host: ClientHost, connectionId: Long) {
    if (iceConnectionState === PeerConnection.IceConnectionState.CONNECTED) {
        val connection = host.connections.find {
            it.connectionId == connectionId
        }
        // An id with no pending entry returns here, so nothing is forwarded or launched.
        val pending = connection ?: return
        host.connections.remove(pending)
        StreamInfoEnvelope.forwardStreamLayer(
            host, null, connectionId,
            StreamState.CONNECTED, pending.streamLayer
        )
        host.launchConnectStream2()
    } else if (iceConnectionState === PeerConnection.IceConnectionState.FAILED) {
        val transaction = host.connectionMutex
        val lock = transaction.lock
        lock.acquire()
        // The membership check is kept so that restartIce runs only after the lock is released.
        val contains: Boolean
        try {
            val owner = transaction.owner
            val mutexList = transaction.mutexList
            if (DebugFlags.enabled) {
                val tag = logTag(transaction)
                val ownerLabel = owner ?: System.identityHashCode(transaction)
                Log.d("$tag-$ownerLabel", "withLock:: mutexList=$mutexList")
            }
            contains = connectionId in mutexList
        } finally {
            lock.release(null)
        }
        if (contains) {
            host.restartIce(null, connectionId)
        }
    }
}
