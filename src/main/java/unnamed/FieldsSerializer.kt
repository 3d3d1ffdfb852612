package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of a conference model class whose generated serializer is not in the tree: one element per field,
 * in order. [create] gets the bit mask of the elements read (bit i for element i) and their values, as the model
 * classes' deserializing constructors take them; [values] gives the fields to write.
 */
abstract class FieldsSerializer<T : Any>(serialName: String, vararg fields: Pair<String, KSerializer<*>>) : KSerializer<T> {
    @Suppress("UNCHECKED_CAST")
    private val serializers = fields.map { it.second as KSerializer<Any?> }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        fields.forEach { element(it.first, it.second.descriptor) }
    }

    protected abstract fun create(seen: Int, values: Array<Any?>): T

    protected abstract fun values(value: T): Array<Any?>

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<Any?>(serializers.size)
        var seen = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in values.indices) throw SerializationException("Unexpected index $index")
            values[index] = decodeSerializableElement(descriptor, index, serializers[index], values[index])
            seen = seen or (1 shl index)
        }
        create(seen, values)
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        values(value).forEachIndexed { index, field -> encodeSerializableElement(descriptor, index, serializers[index], field) }
    }
}
