package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The camera capture constraints of a Publisher, kept as the JSON object received (MediaServerInfo.of reads its video frame rate). */
class GumConstraints(@JvmField val json: JsonObject) {
    override fun toString() = "GumConstraints($json)"
}

/** Serializer of GumConstraints (JSON only). */
object GumConstraintsSerializer : KSerializer<GumConstraints> {
    override val descriptor = JsonObject.serializer().descriptor
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder) =
        GumConstraints(JsonObject.serializer().deserialize(decoder))
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: GumConstraints) =
        JsonObject.serializer().serialize(encoder, value.json)
}
