package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference request model Description, read and written by DescriptionSerializer. */
@OptIn(InternalSerializationApi::class)
class Description(seen: Int, source: Int) {
    init { if (seen and 1 != 1) throwMissingFieldException(seen, 1, DescriptionSerializer.INSTANCE.descriptor) }
    @JvmField val source: Int = source

    constructor(source: Int) : this(1, source)

    override fun toString() = "Description(source=$source)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Description> = DescriptionSerializer.INSTANCE as KSerializer<Description>
    }
}
