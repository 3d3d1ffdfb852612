package unnamed

/** Told by the video conference once its media session is set up (MeetingManager publishes then). */
interface VideoStreamListener {
    fun onSessionReady()
}
