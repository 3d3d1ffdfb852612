package unnamed

/** The video settings of a conference: the quality the local video is captured at. */
data class VideoConfiguration(val quality: VideoQuality)
