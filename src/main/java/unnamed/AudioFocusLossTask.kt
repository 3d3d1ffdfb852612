package unnamed

import kotlinx.coroutines.CoroutineScope

/** Launched on a transient loss of audio focus: the route waits for the next gain, and the phone state is read again. */
class AudioFocusLossTask(private val manager: AudioRouteManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.isAudioFocusRequestGranted = false
        manager.updatePhoneState()
    }
}
