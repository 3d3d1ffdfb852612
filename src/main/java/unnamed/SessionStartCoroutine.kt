/*
 * Forwards a substream update through RemotePublisherMember only when the target is a
 * BaseController.
 */
package unnamed

private suspend fun sessionStartCoroutine(
    target: Any,
    member: VideoRoomStreamingMember,
    streamId: Long,
    substreamId: Long,
) {
    (target as? BaseController)?.let { controller ->
        RemotePublisherMember.sendSubstreamUpdate(member, streamId, substreamId, controller)
    }
}
