package unnamed

/** How the local video is shown. */
data class VideoSettings(val isVideoMirrored: Boolean)
