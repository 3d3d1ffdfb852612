package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model FrameRate, read by FrameRateSerializer. */
@OptIn(InternalSerializationApi::class)
class FrameRate(seen: Int, min: String?, max: String?) {
    init { if (seen and 3 != 3) throwMissingFieldException(seen, 3, FrameRateSerializer.INSTANCE.descriptor) }
    @JvmField val min: String = min!!
    @JvmField val max: String = max!!

    override fun toString() = "FrameRate(min=$min, max=$max)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<FrameRate> = FrameRateSerializer.INSTANCE as KSerializer<FrameRate>
    }
}
