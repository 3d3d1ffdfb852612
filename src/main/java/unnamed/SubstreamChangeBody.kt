package unnamed

import kotlinx.serialization.Serializable

/** The params of a SUBSTREAM_CHANGE request: the stream's [mId], the [substream] asked for and the [randomNumber] (the transaction id). */
@Serializable
class SubstreamChangeBody(val mId: String, val substream: Int, val randomNumber: Int) {
    override fun toString() = "SubstreamChangeBody(mId=$mId, substream=$substream, randomNumber=$randomNumber)"
}
