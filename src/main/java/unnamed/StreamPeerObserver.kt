package unnamed

import android.util.Log
import android.view.SurfaceView
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * Forwards peer and feed callbacks to the member; callbacks that do work launch it on the member's
 * coroutineScope4 and return at once, and the rest do nothing.
 */
class StreamPeerObserver(
    val connection: VideoRoomStreamingMember, // actually a `VideoRoomStreamingMember` object.
    val roomId: Long,
    val sessionId: Long,
) : MediaConfig
{
    override fun logMessage(key: String?, message: String?)
    {
        connection.logger.log(key, message)
    }

    override suspend fun getConnectedStream3(mid: String?): MappedItem?
    {
        with(connection) {
            if (DebugFlags.enabled)
            {
                // The tag falls back to the identity hash when instanceTag is null, so each
                // instance still logs under a distinct tag.
                Log.d("${logTag(this)}-${instanceTag ?: System.identityHashCode(this)}", "getConnectedStream() called: {mId=$mid}")
            }
            // The lookup runs as a child of coroutineScope4 rather than the caller's context, and
            // the caller suspends until it finishes; if that scope is cancelled, await throws here
            // instead of returning.
            val stream = coroutineScope4.async { LockedLookup(this@with, roomId, mid, sessionId) }.await()
            if (DebugFlags.enabled)
            {
                Log.d("${logTag(this)}-${System.identityHashCode(this)}", "getConnectedStream() returned: {stream=$stream, mId=$mid}")
            }
            return stream
        }
    }

    override fun isEnabled(): Boolean = true

    override fun updateFeedQuality(feedId: Long, rfIndex: Long, feedMId: String, video: Int, substream: Int, temporal: Int)
    {
        connection.run {
            // Fire-and-forget: the caller never sees the result or a failure, which surface in
            // coroutineScope4 instead.
            coroutineScope4.launch {
                FeedQualityCoroutine(this@run, rfIndex, feedMId, video, substream, temporal, feedId)
            }
        }
    }

    override fun notifyFeedLeft(feedId: Long, feedMId: String, rfIndex: Long)
    {
        connection.coroutineScope4.launch { KeyedMutexAction(this@StreamPeerObserver.connection, rfIndex, feedMId, feedId) }
    }

    override fun subscribeFeed(feedId: Long, rfIndex: Long, feedMId: String, mediaOptions: FeedOptions?)
    {
        this.connection.run {
            coroutineScope4.launch {
                LockedEntryCallback(this@run, rfIndex, feedMId, mediaOptions, feedId)
            }
        }
    }

    override fun getNetworkType() = -1
    override fun getTrackCount() = -1

    // Looks up the entry while holding the lock; the lookup result is not returned.
    override suspend fun withLock(configIndex: Long): Any?
    {
        with(this.connection.mutexEntry)
        {
            mutex.lock()
            try
            {
                if (DebugFlags.enabled)
                {
                    Log.d("${logTag(this)}-${entryTag ?: System.identityHashCode(this)}", "withLock:: mutexMap=$mutexMap")
                }
                mutexMap[configIndex]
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

    override fun onAddStream(newPeerConnection: MediaSource2?, mediaStream: FeedOptions?)
    {

    }

    override fun onClosed()
    {

    }

    override fun onConnectionChange(newPeerConnection: PeerConnection.PeerConnectionState?)
    {

    }

    override fun onIceCandidate(iceCandidate: IceCandidate?)
    {
        connection.run {
            coroutineScope4.launch {
                // A null candidate is passed through unchanged along with this room and session.
                IceCandidateAdder(this@run, roomId, sessionId, iceCandidate)
            }
        }
    }

    override fun onLocalDescription(sessionDescription: SessionDescription)
    {
        connection.run {
            coroutineScope4.launch {
                VideoRoomSdpSetter(this@run, roomId, sessionId, sessionDescription)
            }
        }
    }

    override fun onSetLocalDescription(peerObserver: DataChannelEvent?)
    {
        connection.run {
            coroutineScope4.launch {
                SessionStartCoroutine(peerObserver, this@run, roomId, sessionId)
            }
        }
    }

    override fun onSetSuccess(mediaStream: SessionDescription?)
    {

    }

    override fun onSetFailure(mediaStream: SessionDescription?)
    {

    }

    override fun onSignalingChange(newPeerConnection: MediaSource2?)
    {

    }

    override fun onSessionAnswer(sessionDescription: SessionDescription, srcDescriptions: ArrayList<*>?)
    {

    }

    override fun onIceConnectionChange(peerObserver: PeerConnection.IceConnectionState?)
    {
        connection.run {
            coroutineScope4.launch {
                IceConnectionCoroutine2(peerObserver, this@run, roomId, sessionId)
            }
        }
    }

    override fun onIceGatheringChange(peerObserver: PeerConnection.IceGatheringState?)
    {
        connection.run {
            coroutineScope4.launch {
                IceGatheringCompletionHandler(peerObserver, this@run, roomId, sessionId)
            }
        }
    }

    override fun onTrack(trackEvent: MediaSource2?, filteredFormat: Int, pixelHit: Int, focus: Int)
    {

    }

    override fun setRendererLayout(surfaceViewRenderer: SurfaceView, value1: Int, value2: Int, ratio: String)
    {

    }
}
