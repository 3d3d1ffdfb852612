package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model SdpAnswerEvent (a jsep answer), read by SdpAnswerEventSerializer. */
@OptIn(InternalSerializationApi::class)
class SdpAnswerEventData(seen: Int, type: String?, sdp: String?) {
    init { if (seen and 3 != 3) throwMissingFieldException(seen, 3, SdpAnswerEventSerializer.INSTANCE.descriptor) }
    @JvmField val type: String = type!!
    @JvmField val sdp: String = sdp!!

    override fun toString() = "SdpAnswerEvent(type=$type, sdp=$sdp)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SdpAnswerEventData> = SdpAnswerEventSerializer.INSTANCE as KSerializer<SdpAnswerEventData>
    }
}
