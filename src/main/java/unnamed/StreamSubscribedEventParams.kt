package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Plugin event parameters of a subscribed stream, read and written by StreamSubscribedEventParamsSerializer. */
@OptIn(InternalSerializationApi::class)
class StreamSubscribedEventParams(seen: Int, randomNumber: Int, feedId: Long, feedMId: String?, MId: String?, source: Int, type: String?) : PluginEventParams {
    init { if (seen and 63 != 63) throwMissingFieldException(seen, 63, StreamSubscribedEventParamsSerializer.INSTANCE.descriptor) }
    @JvmField val randomNumber: Int = randomNumber
    @JvmField val feedId: Long = feedId
    @JvmField val feedMId: String = feedMId!!
    @JvmField val MId: String = MId!!
    @JvmField val source: Int = source
    @JvmField val type: String = type!!

    constructor(randomNumber: Int, feedId: Long, feedMId: String, MId: String, source: Int, type: String) : this(63, randomNumber, feedId, feedMId, MId, source, type)

    override fun toString() = "StreamSubscribedEventParams(randomNumber=$randomNumber, feedId=$feedId, feedMId=$feedMId, MId=$MId, source=$source, type=$type)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<StreamSubscribedEventParams> = StreamSubscribedEventParamsSerializer.INSTANCE as KSerializer<StreamSubscribedEventParams>
    }
}
