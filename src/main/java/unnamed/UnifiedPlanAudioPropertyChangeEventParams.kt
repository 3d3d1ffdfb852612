package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Plugin event parameters of an audio property change (unified plan), read and written by UnifiedPlanAudioPropertyChangeEventParamsSerializer. */
@OptIn(InternalSerializationApi::class)
class UnifiedPlanAudioPropertyChangeEventParams(seen: Int, value: Boolean, feedId: Long, mid: String?, feedMId: String?, isPublisher: Boolean, randomNumber: Int, userMediaServer: String?) : PluginEventParams {
    init { if (seen and 127 != 127) throwMissingFieldException(seen, 127, UnifiedPlanAudioPropertyChangeEventParamsSerializer.INSTANCE.descriptor) }
    @JvmField val value: Boolean = value
    @JvmField val feedId: Long = feedId
    @JvmField val mid: String = mid!!
    @JvmField val feedMId: String? = feedMId
    @JvmField val isPublisher: Boolean = isPublisher
    @JvmField val randomNumber: Int = randomNumber
    @JvmField val userMediaServer: String = userMediaServer!!

    constructor(value: Boolean, feedId: Long, mid: String, feedMId: String?, isPublisher: Boolean, randomNumber: Int, userMediaServer: String) : this(127, value, feedId, mid, feedMId, isPublisher, randomNumber, userMediaServer)

    override fun toString() = "UnifiedPlanAudioPropertyChangeEventParams(value=$value, feedId=$feedId, mid=$mid, feedMId=$feedMId, isPublisher=$isPublisher, randomNumber=$randomNumber, userMediaServer=$userMediaServer)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UnifiedPlanAudioPropertyChangeEventParams> = UnifiedPlanAudioPropertyChangeEventParamsSerializer.INSTANCE as KSerializer<UnifiedPlanAudioPropertyChangeEventParams>
    }
}
