package unnamed

import kotlinx.coroutines.launch

/** Helpers on the room's audio conference. */
object ConferenceHelper {

    /** Disconnects the audio conference: its plugin is detached and its connection released, on its own scope. */
    @JvmStatic
    fun disconnect(connection: AudioBridgeConnection) {
        connection.scope.launch { connection.detachPlugin(true) }
    }
}
