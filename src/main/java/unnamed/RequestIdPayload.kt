package unnamed

import kotlinx.serialization.Serializable

/** The params of a request that carries nothing but its [randomNumber] (the transaction id), as ICE_RESTART. */
@Serializable
class RequestIdPayload(val randomNumber: Int) : PluginEventParams {
    override fun toString() = "RequestIdPayload(randomNumber=$randomNumber)"
}
