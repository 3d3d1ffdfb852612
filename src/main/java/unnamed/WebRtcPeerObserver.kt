package unnamed

import android.util.Log
import android.view.SurfaceView
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * Every callback that does work hands it to a use case on the connection's coroutineScope, tagged
 * with this sessionId. The callback returns without waiting for that work to run or finish.
 */
class WebRtcPeerObserver(val connection: ConnectionHost, val sessionId: Long): MediaConfig {
    override fun isEnabled(): Boolean {
        return true
    }

    override fun onLocalDescription(sessionDescription: SessionDescription) {
        with(connection) {
            coroutineScope.launch {
                addPublisherOfferUseCase.invoke(sessionId, sessionDescription)
            }
        }
    }

    override fun onRemoteTrack(event: DataChannelEvent?) {
        with(connection) {
            coroutineScope.launch {
                addSubscriberOfferUseCase.invoke(sessionId, event)
            }
        }
    }

    /**
     * These events are accepted and ignored by this observer.
     */
    override fun onTrack(source: MediaSourceType?) { }

    override fun onDataChannel(source: MediaSourceType?, options: FeedOptions?) { }

    override fun onCreateSuccess(description: SessionDescription?) { }

    override fun onSetSuccess(description: SessionDescription?) { }

    override fun onPublishedTrack(source: MediaSourceType?, width: Int, height: Int, rotation: Int) { }

    /**
     * Fixed -1 here and in getMaxBitrate; this observer keeps no count or bitrate of its own.
     */
    override fun getStreamCount(): Int = -1

    override fun onAnswerReceived(sessionDescription: SessionDescription, list: ArrayList<ActiveFeed>?) { }

    override fun onRenderSizeChanged(surfaceViewRenderer: SurfaceView, width: Int, height: Int, ratio: String) { }

    override fun getMaxBitrate(): Int = -1

    override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) { }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        with(connection) {
            coroutineScope.launch {
                waitForIceGatheringUseCase.invoke(state, sessionId)
            }
        }
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
        with(connection) {
            coroutineScope.launch {
                sendIceCandidateUseCase.invoke(sessionId, candidate)
            }
        }
    }

    // Looks the key up while holding the lock; the entry is not handed back, the result is always null.
    override suspend fun withLock(key: Long) = with(connection) {
        val machine = sessionStateMachine
        val lock = machine.lock
        val mutexMap = machine.mutexMap
        lock.withLock {
            // The log tag falls back to the identity hash of the state machine when logId is null.
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(machine)}-${machine.logId ?: System.identityHashCode(machine)}",
                    "withLock:: mutexMap=${mutexMap}"
                )
            }
            mutexMap[key]
        }
        null
    }

    override suspend fun getConnectedStream2(mId: String?) = with(connection) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}",
                "getConnectedStream() called: {mId=$mId}"
            )
        }
        // The call suspends until getConnectedStream finishes, but the work runs in the
        // connection's scope rather than the caller's context. If that scope is cancelled, await
        // throws.
        val await = coroutineScope.async {
            androidSessionStateMachine.getConnectedStream(sessionId, mId)
        }.await()
        if (DebugFlags.enabled) {
            // This tag leaves out logId, so it can differ from the tag used on entry.
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "getConnectedStream() returned: {stream=$await, mId=$mId}"
            )
        }
        return@with await
    }

    override fun sendMessage(event: String?, payload: String?) {
        with(connection) {
            // Called directly on the calling thread, unlike the other callbacks, which launch a
            // coroutine.
            peerListener.sendMessage(event, payload)
        }
    }

    override fun onDisconnected() { }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        with(connection) {
            coroutineScope.launch {
                onIceConnectionStateChangeUseCase(state, sessionId)
            }
        }
    }

    override fun onFeedAdded(handleId: Long, feedId: Long, feedMId: String, options: FeedOptions?) {
        with(connection) {
            coroutineScope.launch {
                // The argument order differs from the callback: feedId comes first and handleId
                // last.
                onFeedAddedUseCase.invoke(feedId, feedMId, options, handleId)
            }
        }
    }

    override fun onFeedRemoved(handleId: Long, feedMId: String, feedId: Long) {
        with(connection) {
            coroutineScope.launch {
                // Same reordering as in onFeedAdded: feedId first, handleId last.
                onFeedRemovedUseCase.invoke(feedId, feedMId, handleId)
            }
        }
    }

    override fun onFeedMediaChanged(
        handleId: Long,
        feedId: Long,
        feedMId: String,
        newMediaId: Int,
        oldMid: Int,
        mediaIndex: Int
    ) {
        with(connection) {
            coroutineScope.launch {
                onFeedMediaChangedUseCase.invoke(feedId, feedMId, newMediaId, oldMid, mediaIndex, handleId)
            }
        }
    }
}
