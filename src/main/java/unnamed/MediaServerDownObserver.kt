package unnamed

/**
 * Marks that [owner] has a live session on its media server; while it is set the session's
 * resources are kept, and closing the video room clears it.
 */
class MediaServerDownObserver(val owner: VideoRoomSessionManager) {
    fun start(): MediaServerDownObserver = this
}
