/*
 * Calls completeTrickle with no candidate and the timeout only when ICE gathering is already
 * complete; otherwise does nothing.
 */
package unnamed

import org.webrtc.PeerConnection

internal class IceCompletionWaiter(
    private val gatheringState: PeerConnection.IceGatheringState,
    private val listener: MediaServerPluginHandler,
    private val timeoutMs: Long
) {
    internal suspend fun await() {
        if (gatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            listener.completeTrickle(null, timeoutMs)
        }
    }
}
