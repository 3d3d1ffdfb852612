package unnamed

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

/**
 * Every callback that does work hands it to a use case on the connection's coroutineScope, tagged
 * with this sessionId. The callback returns without waiting for that work to run or finish.
 */
class WebRtcPeerObserver(val connection: ConnectionHost, val sessionId: Long): MediaConfig {
    override fun isMicrophoneEnabled(): Boolean {
        return true
    }

    // The answer to the plugin's offer starts the plugin's streams.
    override fun onLocalDescription(sessionDescription: SessionDescription, pluginHandlerId: Int) {
        with(connection) {
            coroutineScope.launch {
                startStream(null, sessionId, sessionDescription.description)
            }
        }
    }

    /**
     * These events are accepted and ignored by this observer: a subscriber captures nothing.
     */
    override fun onPeerConnectionStarting() { }

    override fun createScreenCapturer(): VideoCapturer? = null

    override fun logError(message: String?, cause: String?) {
        Log.e("${TagUtil.tagOf(connection)}-${connection.logTag ?: System.identityHashCode(connection)}", "$message: $cause")
    }

    /**
     * Fixed -1 here and in getScreenHeight; this observer keeps no size of its own.
     */
    override fun getScreenWidth(): Int = -1

    override fun getScreenHeight(): Int = -1

    override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) { }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        if (state != PeerConnection.IceGatheringState.COMPLETE) return
        with(connection) {
            coroutineScope.launch {
                completeTrickle(null, sessionId)
            }
        }
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
        candidate ?: return
        with(connection) {
            coroutineScope.launch {
                trickleCandidate(null, sessionId, candidate)
            }
        }
    }

    // Looks the member up while holding the lock; the entry is not handed back, the result is always null.
    override suspend fun fetchAudioTrackData(memberId: Long) = with(connection) {
        val lock = remoteMembersLock
        lock.mutex.withLock {
            // The log tag falls back to the identity hash of the lock when its name is null.
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(lock)}-${lock.name ?: System.identityHashCode(lock)}",
                    "withLock:: mutexMap=${lock.map}"
                )
            }
            lock.map[memberId]
        }
        null
    }

    override suspend fun getConnectedStream3(mid: String?) = with(connection) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}",
                "getConnectedStream() called: {mId=$mid}"
            )
        }
        // The call suspends until the lookup finishes, but the work runs in the
        // connection's scope rather than the caller's context. If that scope is cancelled, await
        // throws.
        val await = coroutineScope.async {
            connectedStreamsLock.mutex.withLock { connectedStreamsLock.map[sessionId]?.find { it.feedMId == mid } }
        }.await()
        if (DebugFlags.enabled) {
            // This tag leaves out logId, so it can differ from the tag used on entry.
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "getConnectedStream() returned: {stream=$await, mId=$mid}"
            )
        }
        return@with await
    }

    // A failed connection goes through the connection's ICE restart.
    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        connection.sendIceStateEvent(state == PeerConnection.IceConnectionState.FAILED, null, sessionId)
    }
}
