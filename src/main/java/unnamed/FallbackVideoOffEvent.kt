package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model FallbackVideoOffEvent, read by FallbackVideoOffSerializer. */
@OptIn(InternalSerializationApi::class)
class FallbackVideoOffEvent(seen: Int, reason: String?) {
    init { if (seen and 1 != 1) throwMissingFieldException(seen, 1, FallbackVideoOffSerializer.INSTANCE.descriptor) }
    @JvmField val reason: String = reason!!

    override fun toString() = "FallbackVideoOffEvent(reason=$reason)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<FallbackVideoOffEvent> = FallbackVideoOffSerializer.INSTANCE as KSerializer<FallbackVideoOffEvent>
    }
}
