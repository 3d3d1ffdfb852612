package unnamed

/**
 * MeetingManager's listener of the video conference: once the conference's media session is set up,
 * the local media is published with the audio and video flags the room asked for.
 */
class VideoStreamListener(val audio: Boolean, val video: Boolean) {
    fun onSessionReady() {
        MeetingManager.startPublishing(audio, video)
    }
}
