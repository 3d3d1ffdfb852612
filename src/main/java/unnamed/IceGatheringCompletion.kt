/*
 * Subscribes the connection's audio stream, using its session and plugin ids, only when ICE
 * gathering is COMPLETE.
 */
package unnamed

import org.webrtc.PeerConnection

public class IceGatheringCompletion(
    private val state: PeerConnection.IceGatheringState,
    private val plugin: AudioBridgeConnection
) {
    public suspend fun run() {
        if ((state == PeerConnection.IceGatheringState.COMPLETE)) {
            plugin.subscribeAudioStream(plugin.sessionId, plugin.pluginId)
        }
    }
}
