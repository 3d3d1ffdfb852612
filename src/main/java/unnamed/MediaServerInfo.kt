package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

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

    companion object {
        /** The settings of [event]: the frame rate of its publisher's camera constraints (`video.frameRate`), when it names one. */
        fun of(event: DetermineMediaServerEvent): MediaServerInfo {
            val video = event.publisher.gumConstraints.json["video"] as? JsonObject
            val frameRate = (video?.get("frameRate") as? JsonPrimitive)?.content.orEmpty()
            return MediaServerInfo(Settings(Media(Video(frameRate))))
        }
    }
}
