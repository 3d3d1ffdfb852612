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
 * Forwards peer callbacks to the member; callbacks that do work launch it on the member's
 * coroutineScope and return at once, and the rest do nothing.
 */
class StreamPeerObserver(
    val connection: VideoRoomStreamingMember, // actually a `VideoRoomStreamingMember` object.
    val roomId: Long,
    val sessionId: Long,
) : MediaConfig
{
    override fun logError(message: String?, cause: String?)
    {
        Log.e("${TagUtil.tagOf(connection)}-${connection.logTag ?: System.identityHashCode(connection)}", "$message: $cause")
    }

    override suspend fun getConnectedStream3(mid: String?): MappedItem?
    {
        with(connection) {
            if (DebugFlags.enabled)
            {
                // The tag falls back to the identity hash when logTag is null, so each
                // instance still logs under a distinct tag.
                Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "getConnectedStream() called: {mId=$mid}")
            }
            // The lookup runs as a child of coroutineScope rather than the caller's context, and
            // the caller suspends until it finishes; if that scope is cancelled, await throws here
            // instead of returning.
            val stream = coroutineScope.async { connectedStreamsLock.mutex.withLock { connectedStreamsLock.map[roomId]?.find { it.feedMId == mid } } }.await()
            if (DebugFlags.enabled)
            {
                Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "getConnectedStream() returned: {stream=$stream, mId=$mid}")
            }
            return stream
        }
    }

    override fun isMicrophoneEnabled(): Boolean = true

    override fun getScreenWidth() = -1
    override fun getScreenHeight() = -1

    override fun createScreenCapturer(): VideoCapturer? = null

    // Looks up the entry while holding the lock; the lookup result is not returned.
    override suspend fun fetchAudioTrackData(memberId: Long): Any?
    {
        with(this.connection.remoteMembersLock)
        {
            mutex.lock()
            try
            {
                if (DebugFlags.enabled)
                {
                    Log.d("${TagUtil.tagOf(this)}-${name ?: System.identityHashCode(this)}", "withLock:: mutexMap=$map")
                }
                map[memberId]
            }
            finally
            {
                // Unlocking in finally keeps the mutex from staying held if logging or the map
                // read throws, which would block every later caller.
                mutex.unlock(null)
            }
        }
        return null
    }

    override fun onPeerConnectionStarting()
    {

    }

    override fun onConnectionChange(newPeerConnection: PeerConnection.PeerConnectionState?)
    {

    }

    override fun onIceCandidate(iceCandidate: IceCandidate?)
    {
        iceCandidate ?: return
        connection.run {
            coroutineScope.launch {
                trickleCandidate(roomId, sessionId, iceCandidate)
            }
        }
    }

    // The answer to the mount point's offer starts its stream.
    override fun onLocalDescription(sessionDescription: SessionDescription, pluginHandlerId: Int)
    {
        connection.run {
            coroutineScope.launch {
                startStream(roomId, sessionId, sessionDescription.description)
            }
        }
    }

    // A failed connection goes through the mount point's ICE restart.
    override fun onIceConnectionChange(peerObserver: PeerConnection.IceConnectionState?)
    {
        connection.sendIceStateEvent(peerObserver == PeerConnection.IceConnectionState.FAILED, roomId, sessionId)
    }

    override fun onIceGatheringChange(peerObserver: PeerConnection.IceGatheringState?)
    {
        if (peerObserver != PeerConnection.IceGatheringState.COMPLETE) return
        connection.run {
            coroutineScope.launch {
                completeTrickle(roomId, sessionId)
            }
        }
    }
}
