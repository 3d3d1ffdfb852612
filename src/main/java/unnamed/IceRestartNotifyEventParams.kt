package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Plugin event parameters of an ICE restart notice, read and written by IceRestartNotifyParamsSerializer. */
@OptIn(InternalSerializationApi::class)
class IceRestartNotifyEventParams(seen: Int, feedId: Long, isConnected: Boolean) : PluginEventParams {
    init { if (seen and 3 != 3) throwMissingFieldException(seen, 3, IceRestartNotifyParamsSerializer.instance.descriptor) }
    @JvmField val feedId: Long = feedId
    @JvmField val isConnected: Boolean = isConnected

    constructor(feedId: Long, isConnected: Boolean) : this(3, feedId, isConnected)

    override fun toString() = "IceRestartNotifyEventParams(feedId=$feedId, isConnected=$isConnected)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<IceRestartNotifyEventParams> = IceRestartNotifyParamsSerializer.instance as KSerializer<IceRestartNotifyEventParams>
    }
}
