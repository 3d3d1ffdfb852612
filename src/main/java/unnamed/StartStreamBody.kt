package unnamed

import kotlinx.serialization.Serializable

/** The params of a START_STREAM request: the subscriber's answer [sdp] and the [randomNumber] (the transaction id). */
@Serializable
class StartStreamBody(val sdp: String, val randomNumber: Int) {
    override fun toString() = "StartStreamBody(sdp=$sdp, randomNumber=$randomNumber)"
}
