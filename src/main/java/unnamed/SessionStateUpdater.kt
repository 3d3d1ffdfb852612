package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the received audio flags, syncs them on the main dispatcher and then
 * calls [notifyAudioState].
 */
internal suspend fun AudioBridgeMember.applyAudioState(initPayload: AudioPropertyChangeEvent, valueSupplier: () -> String, firstCallback: (String?) -> Unit){
        // Both flags are set before the main-dispatcher sync so that it sees the new values;
        // notifyAudioState runs only after the sync returns.
        audio = initPayload.audio
        publisherAudio = initPayload.publisherAudio
        withContext(Dispatchers.Main) {
            firstCallback(valueSupplier())
        }
        notifyAudioState()

    }
