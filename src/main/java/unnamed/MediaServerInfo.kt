package unnamed

import kotlinx.serialization.Serializable

/** The media settings the media server gives a session. */
@Serializable
data class MediaServerInfo(val settings: Settings) {
    @Serializable
    data class Settings(val media: Media, val minBitrate: String? = null)

    @Serializable
    data class Media(val video: Video)

    /** The frame rate comes as text; a missing or non-numeric one means the default. */
    @Serializable
    data class Video(val frameRate: String)
}
