package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Conference response model Response (the answer to a request, matched on clientMappingId or transactionId), read by
 * ConferenceResponseSerializer.
 */
@OptIn(InternalSerializationApi::class)
class MessageData(
    seen: Int,
    clientMappingId: String?,
    transactionId: String?,
    mediaEvent: EventRef?,
    messageEvent: EventRef?,
    responseString: String?,
    status: ResponseStatus?,
    error: ErrorResponse?,
) {
    init { if (seen and 127 != 127) throwMissingFieldException(seen, 127, ConferenceResponseSerializer.INSTANCE.descriptor) }
    @JvmField val clientMappingId: String? = clientMappingId
    @JvmField val transactionId: String? = transactionId
    @JvmField val mediaEvent: EventRef? = mediaEvent
    @JvmField val messageEvent: EventRef? = messageEvent
    @JvmField val responseString: String? = responseString
    @JvmField val status: ResponseStatus = status!!
    @JvmField val error: ErrorResponse? = error

    override fun toString() =
        "Response(clientMappingId=$clientMappingId, transactionId=$transactionId, mediaEvent=$mediaEvent, messageEvent=$messageEvent, " +
            "responseString=$responseString, status=$status, error=$error)"

    companion object {
        /** Element 5 (status) is the only element whose serializer is built lazily. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, ResponseStatus.cachedSerializer, null)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<MessageData> = ConferenceResponseSerializer.INSTANCE as KSerializer<MessageData>
    }
}
