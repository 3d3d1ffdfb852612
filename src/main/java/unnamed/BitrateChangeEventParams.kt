package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Plugin event parameters of a bitrate change, read and written by BitrateChangeEventParamsSerializer (which passes mId first). */
@OptIn(InternalSerializationApi::class)
class BitrateChangeEventParams(mId: String?, seen: Int, bitrate: Int, randomNumber: Int) : PluginEventParams {
    init { if (seen and 7 != 7) throwMissingFieldException(seen, 7, BitrateChangeEventParamsSerializer.INSTANCE.descriptor) }
    @JvmField val bitrate: Int = bitrate
    @JvmField val randomNumber: Int = randomNumber
    @JvmField val mId: String = mId!!

    constructor(mId: String, bitrate: Int, randomNumber: Int) : this(mId, 7, bitrate, randomNumber)

    override fun toString() = "BitrateChangeEventParams(bitrate=$bitrate, randomNumber=$randomNumber, mId=$mId)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<BitrateChangeEventParams> =
            BitrateChangeEventParamsSerializer.INSTANCE as KSerializer<BitrateChangeEventParams>
    }
}
