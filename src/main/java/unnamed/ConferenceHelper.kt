package unnamed

import kotlinx.coroutines.launch

/** Helpers on the room's audio conference. */
object ConferenceHelper {

    /**
     * Disconnects the audio conference and connects it again, on its own scope: its plugin is
     * detached and its connection released, then it connects as at its start, with the mic where
     * RECORD_AUDIO is held (RecordAudioCoroutine).
     */
    @JvmStatic
    fun disconnect(connection: AudioBridgeConnection) {
        connection.scope.launch { connection.detachPlugin(false); RecordAudioCoroutine(connection, true).run() }
    }
}
