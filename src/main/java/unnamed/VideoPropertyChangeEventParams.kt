package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Plugin event parameters of a video property change, read and written by VideoPropertyChangeEventParamsSerializer. */
@OptIn(InternalSerializationApi::class)
class VideoPropertyChangeEventParams(seen: Int, video: Boolean, streamId: Long, isPublisher: Boolean, randomNumber: Int) : PluginEventParams {
    init { if (seen and 15 != 15) throwMissingFieldException(seen, 15, VideoPropertyChangeEventParamsSerializer.INSTANCE.descriptor) }
    @JvmField val video: Boolean = video
    @JvmField val streamId: Long = streamId
    @JvmField val isPublisher: Boolean = isPublisher
    @JvmField val randomNumber: Int = randomNumber

    constructor(video: Boolean, streamId: Long, isPublisher: Boolean, randomNumber: Int) : this(15, video, streamId, isPublisher, randomNumber)

    override fun toString() = "VideoPropertyChangeEventParams(video=$video, streamId=$streamId, isPublisher=$isPublisher, randomNumber=$randomNumber)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<VideoPropertyChangeEventParams> = VideoPropertyChangeEventParamsSerializer.INSTANCE as KSerializer<VideoPropertyChangeEventParams>
    }
}
