package unnamed

/**
 * Creates the member connection for the joined publisher and hands the resulting
 * subscriber to the configured listener. Returns null without doing anything
 * when no pending job is set.
 */
class SubscribeCoroutine(
    private val sessionManager: VideoRoomSessionManager,
    private val event: MemberAttachEvent
) {
    suspend fun subscribe(): Unit? {
        // pendingJob is only tested for null.
        sessionManager.pendingJob ?: return null
        sessionManager.createMemberConnection(event).also {
            // With no configListener, the connection is still created but not bound.
            MeetingManager.configListener?.bindConfig(it)
        }
        return Unit
    }
}
