package unnamed

/**
 * What one peer connection sends: the plugin handle [id] it belongs to, whether local audio and
 * video are sent, and where the video is captured.
 */
data class AudioSourceState(
    val id: Long,
    val isAudioEnabled: Boolean,
    val isVideoEnabled: Boolean,
    val mediaSource: MediaSource,
)
