package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model WatchMountPointEvent (a jsep offer), read by WatchMountPointEventSerializer. */
@OptIn(InternalSerializationApi::class)
class SdpEnvelope(seen: Int, type: String?, sdp: String?) {
    init { if (seen and 3 != 3) throwMissingFieldException(seen, 3, WatchMountPointEventSerializer.INSTANCE.descriptor) }
    @JvmField val type: String = type!!
    @JvmField val sdp: String = sdp!!

    override fun toString() = "WatchMountPointEvent(type=$type, sdp=$sdp)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SdpEnvelope> = WatchMountPointEventSerializer.INSTANCE as KSerializer<SdpEnvelope>
    }
}
