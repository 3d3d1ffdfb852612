package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model UnifiedPlanVideoPropertyChangeEvent, read by its serializer. */
@OptIn(InternalSerializationApi::class)
class UnifiedPlanVideoPropertyChangeEvent(
    seen: Int, msInfo: String?, video: Boolean?, publisherVideo: Boolean?, isPublisherAction: Boolean?
) {
    init {
        if (seen and 15 != 15) {
            throwMissingFieldException(seen, 15, UnifiedPlanVideoPropertyChangeEventSerializer.INSTANCE.descriptor)
        }
    }
    @JvmField val msInfo: String = msInfo!!
    @JvmField val video: Boolean? = video
    @JvmField val publisherVideo: Boolean? = publisherVideo
    @JvmField val isPublisherAction: Boolean? = isPublisherAction

    override fun toString() =
        "UnifiedPlanVideoPropertyChangeEvent(msInfo=$msInfo, video=$video, publisherVideo=$publisherVideo, isPublisherAction=$isPublisherAction)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UnifiedPlanVideoPropertyChangeEvent> =
            UnifiedPlanVideoPropertyChangeEventSerializer.INSTANCE as KSerializer<UnifiedPlanVideoPropertyChangeEvent>
    }
}
