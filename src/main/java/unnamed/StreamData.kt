package unnamed

import kotlinx.serialization.Serializable

/** The streams a subscription carries, as a SUBSCRIBE_TO_STREAM event lists them. */
@Serializable
class StreamData(val streams: List<StreamInfo>) {
    override fun toString() = "StreamData(streams=$streams)"
}
