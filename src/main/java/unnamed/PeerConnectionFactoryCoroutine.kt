package unnamed

import kotlinx.coroutines.CoroutineScope
import org.webrtc.MediaConstraints

/** The constraints of a local audio source: echo cancellation, gain control and noise suppression. */
class PeerConnectionFactoryCoroutine(private val manager: PeerConnectionManager) : suspend (CoroutineScope) -> MediaConstraints {
    override suspend fun invoke(scope: CoroutineScope): MediaConstraints {
        val constraints = MediaConstraints()
        for (key in listOf("googEchoCancellation", "googAutoGainControl", "googNoiseSuppression", "googHighpassFilter")) {
            constraints.mandatory.add(MediaConstraints.KeyValuePair(key, "true"))
        }
        return constraints
    }
}
