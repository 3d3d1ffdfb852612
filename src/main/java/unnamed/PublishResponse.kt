package unnamed

import kotlinx.serialization.Serializable

/** The payload of a PUBLISH_STREAM answer: the streams the media server took. */
@Serializable
class PublishResponse(val streams: List<StreamInfo> = emptyList()) {
    override fun toString(): String = "PublishResponse(streams=$streams)"
}
