package unnamed

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** Serializer of PublisherLeftEvent. */
object PublisherLeftEventSerializer : FieldsSerializer<PublisherLeftEvent>(
    "PublisherLeftEvent", "leaving" to Long.serializer().nullable, "streamId" to Long.serializer().nullable,
) {
    override fun create(seen: Int, values: Array<Any?>) = PublisherLeftEvent(seen, values[0] as Long?, values[1] as Long?)
    override fun values(value: PublisherLeftEvent) = arrayOf<Any?>(value.leaving, value.streamId)
}
