/*
 * Asks the owning streaming connection to send its description for the peer, but only when the
 * captured ICE gathering state is COMPLETE, then finishes with Unit. Any other state, including
 * null, ends at once without a call. label moves to 1 only on the sending path, so only that path
 * can be resumed.
 */
package unnamed

import org.webrtc.PeerConnection

class IceGatheringWaiter(
    val state: PeerConnection.IceGatheringState?,
    val owner: StreamingRemoteConnectionImpl,
    val peerId: Long,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        IceGatheringWaiter(state, owner, peerId, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as IceGatheringWaiter)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val current = label
        // A resume is valid only after the send has started, so any label other than 0 or 1 is
        // rejected.
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            // The description is only sent once candidate gathering has finished.
            if (state == PeerConnection.IceGatheringState.COMPLETE) {
                label = 1
                if (owner.sendDescription(null, peerId, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
