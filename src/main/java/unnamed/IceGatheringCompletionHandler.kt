/*
 * Calls completeTrickle with the start time and stream id only once ICE gathering reaches
 * COMPLETE; every other state is ignored.
 */
package unnamed

import org.webrtc.PeerConnection

internal object IceGatheringCompletionHandler {
    suspend fun handle(state: PeerConnection.IceGatheringState, owner: VideoRoomStreamingMember, startTime: Long, streamId: Long) {
        if (state == PeerConnection.IceGatheringState.COMPLETE) {
            owner.completeTrickle(startTime, streamId)
        }
    }
}
