package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Kind of a remote stream. */
@Serializable
enum class StreamType {
    @SerialName("audio") AUDIO,
    @SerialName("video") VIDEO,
}
