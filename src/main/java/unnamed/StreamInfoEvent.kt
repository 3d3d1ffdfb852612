package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model StreamInfoEvent (a publisher and its streams), read by StreamInfoEventSerializer. */
@OptIn(InternalSerializationApi::class)
class StreamInfoEvent(
    seen: Int,
    display: String?,
    id: Long,
    streaming: Boolean,
    sourceMediaServer: String?,
    streams: List<RemoteStream>?,
    publisherData: String?,
) {
    init { if (seen and 63 != 63) throwMissingFieldException(seen, 63, StreamInfoEventSerializer.INSTANCE.descriptor) }
    @JvmField val display: String = display!!
    @JvmField val id: Long = id
    @JvmField val streaming: Boolean = streaming
    @JvmField val sourceMediaServer: String = sourceMediaServer!!
    @JvmField val streams: List<RemoteStream> = streams!!
    @JvmField val publisherData: String = publisherData!!

    override fun toString() =
        "StreamInfoEvent(display=$display, id=$id, streaming=$streaming, sourceMediaServer=$sourceMediaServer, " +
            "streams=$streams, publisherData=$publisherData)"

    companion object {
        /** Element 4 (streams) is the only element whose serializer is built lazily. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(RemoteStream.serializer()) }, null)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<StreamInfoEvent> = StreamInfoEventSerializer.INSTANCE as KSerializer<StreamInfoEvent>
    }
}
