package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model UnifiedPlanFallbackVideoOffEvent, read by its serializer. */
@OptIn(InternalSerializationApi::class)
class UnifiedPlanFallbackVideoOffEvent(seen: Int, mid: String?, reason: String?) {
    init {
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, UnifiedPlanFallbackVideoOffEventSerializer.INSTANCE.descriptor)
    }
    @JvmField val mid: String = mid!!
    @JvmField val reason: String = reason!!

    override fun toString() = "UnifiedPlanFallbackVideoOffEvent(mid=$mid, reason=$reason)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UnifiedPlanFallbackVideoOffEvent> =
            UnifiedPlanFallbackVideoOffEventSerializer.INSTANCE as KSerializer<UnifiedPlanFallbackVideoOffEvent>
    }
}
