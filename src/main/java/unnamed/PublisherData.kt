package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model Publisher (publishing bitrates and constraints), read by PublisherSerializer. */
@OptIn(InternalSerializationApi::class)
class PublisherData(
    seen: Int, videoBitrate: String?, simulcast: String?, gumConstraints: GumConstraints?, audioBitrate: String?, screenshareBitrate: String?
) {
    init { if (seen and 31 != 31) throwMissingFieldException(seen, 31, PublisherSerializer.INSTANCE.descriptor) }
    @JvmField val videoBitrate: String = videoBitrate!!
    @JvmField val simulcast: String = simulcast!!
    @JvmField val gumConstraints: GumConstraints = gumConstraints!!
    @JvmField val audioBitrate: String = audioBitrate!!
    @JvmField val screenshareBitrate: String? = screenshareBitrate

    override fun toString() =
        "Publisher(videoBitrate=$videoBitrate, simulcast=$simulcast, gumConstraints=$gumConstraints, audioBitrate=$audioBitrate, " +
            "screenshareBitrate=$screenshareBitrate)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<PublisherData> = PublisherSerializer.INSTANCE as KSerializer<PublisherData>
    }
}
