package unnamed

import kotlinx.serialization.Serializable

/**
 * One JSON message to the media server: the app and room it is sent for, the message itself and
 * the transaction it answers to. Its label is its JSON text.
 */
@Serializable
class PluginRequest(
    val appId: String,
    val roomId: Long,
    val message: MessageEnvelope,
    val transaction: RequestIdentifier? = null,
) : LabelProvider {
    override fun getLabel(): String = JsonCodec.json.encodeToString(serializer(), this)

    override fun toString() = "PluginRequest(appId=$appId, roomId=$roomId, message=$message, transaction=$transaction)"
}
