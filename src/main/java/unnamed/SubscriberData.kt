package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** The subscribing settings of a DetermineMediaServerEvent; no caller reads them, so they stay as the JSON object received. */
@Serializable(with = SubscriberDataSerializer::class)
class SubscriberData(@JvmField val json: JsonObject) {
    override fun toString() = "SubscriberData($json)"
}

/** Serializer of SubscriberData (JSON only). */
object SubscriberDataSerializer : KSerializer<SubscriberData> {
    override val descriptor = JsonObject.serializer().descriptor
    override fun deserialize(decoder: Decoder) = SubscriberData(JsonObject.serializer().deserialize(decoder))
    override fun serialize(encoder: Encoder, value: SubscriberData) = JsonObject.serializer().serialize(encoder, value.json)
}
