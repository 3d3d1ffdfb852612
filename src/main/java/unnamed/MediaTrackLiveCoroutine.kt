package unnamed

import kotlinx.coroutines.CoroutineScope
import org.webrtc.MediaStreamTrack

/** Whether the track sent on the transceiver with [mId] is live and enabled. */
class MediaTrackLiveCoroutine(
    private val manager: WebRtcStreamManager,
    private val mId: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val track = manager.peerConnection?.transceivers?.firstOrNull { it.mid == mId }?.sender?.track()
            ?: return false
        return track.state() == MediaStreamTrack.State.LIVE && track.enabled()
    }
}
