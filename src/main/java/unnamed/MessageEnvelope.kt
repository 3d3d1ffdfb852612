package unnamed

import kotlinx.serialization.Serializable

/** The message of a [PluginRequest]: its sequence number (the transaction id, when it has one), body and protocol version. */
@Serializable
class MessageEnvelope(
    val seq: Int? = null,
    val body: MessageBody,
    val version: Int = 3,
) {
    override fun toString() = "MessageEnvelope(seq=$seq, body=$body, version=$version)"
}
