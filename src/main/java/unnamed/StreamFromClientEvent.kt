package unnamed

import kotlinx.serialization.Serializable

/** A media event saying the server got (or lost) the client's stream [mid] of the given [type] ("audio" or "video"). */
@Serializable
class StreamFromClientEvent(val mid: String, val type: String? = null) {
    override fun toString() = "StreamFromClientEvent(mid=$mid, type=$type)"
}
