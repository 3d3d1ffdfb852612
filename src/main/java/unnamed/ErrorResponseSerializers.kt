package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of ErrorResponse (the error of a conference response): elements code and errorMessage. */
object ErrorResponseSerializers : KSerializer<ErrorResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Error") {
        element("code", String.serializer().nullable.descriptor)
        element("errorMessage", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): ErrorResponse = decoder.decodeStructure(descriptor) {
        var seen = 0
        var code: String? = null
        var errorMessage: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { code = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable); seen = seen or 1 }
                1 -> { errorMessage = decodeStringElement(descriptor, 1); seen = seen or 2 }
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        ErrorResponse(seen, code, errorMessage)
    }

    override fun serialize(encoder: Encoder, value: ErrorResponse) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.code)
        encodeStringElement(descriptor, 1, value.errorMessage)
    }
}
