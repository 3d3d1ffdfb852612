/*
 * Passes one remote ICE candidate to the streaming member's addRemoteCandidate, with the stream id
 * and peer id, then finishes with Unit. create copies the captured values into a fresh instance
 * for each invoke. label is set to 1 before the call, so a resume after suspension only checks the
 * result and does not add the candidate a second time.
 */
package unnamed

import org.webrtc.IceCandidate

class IceCandidateAdder(
    val member: VideoRoomStreamingMember,
    val streamId: Long,
    val peerId: Long,
    val candidate: IceCandidate,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        IceCandidateAdder(member, streamId, peerId, candidate, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as IceCandidateAdder)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            // The stream id is passed as a java.lang.Long object rather than as the primitive.
            val boxedStreamId = java.lang.Long.valueOf(streamId)
            label = 1
            if (member.addRemoteCandidate(boxedStreamId, peerId, candidate, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
