package unnamed

import kotlinx.serialization.Serializable

/** The params of a TEMPORAL_LAYER_CHANGE request: the stream's [mId], the [temporal] layer asked for and the [randomNumber] (the transaction id). */
@Serializable
class TemporalLayerChangeBody(val mId: String, val temporal: Int, val randomNumber: Int) {
    override fun toString() = "TemporalLayerChangeBody(mId=$mId, temporal=$temporal, randomNumber=$randomNumber)"
}
