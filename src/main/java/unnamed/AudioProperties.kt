package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.serializer

/**
 * The payload of a media-server message: the plugin and id it concerns and the event's params
 * (Coordinates, IceRestartInfo, BitrateInfo, ... any @Serializable class).
 */
@Serializable
class AudioProperties(
    val pluginId: Long? = null,
    val id: Long? = null,
    @Serializable(with = EventParamsSerializer::class) val params: Any? = null,
) {
    override fun toString() = "AudioProperties(pluginId=$pluginId, id=$id, params=$params)"
}

/** Writes the params with the serializer of their own class; read back as plain JSON. */
object EventParamsSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        val json = (encoder as JsonEncoder).json
        encoder.encodeJsonElement(json.encodeToJsonElement(serializer(value.javaClass), value))
    }

    override fun deserialize(decoder: Decoder): Any = (decoder as JsonDecoder).decodeJsonElement()
}
