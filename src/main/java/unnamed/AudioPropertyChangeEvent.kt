package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model AudioPropertyChangeEvent, read by AudioPropertyChangeEventSerializer. */
@OptIn(InternalSerializationApi::class)
class AudioPropertyChangeEvent(
    seen: Int, display: String?, streamId: Long?, audio: Boolean, publisherAudio: Boolean, isPublisherAction: Boolean?
) {
    init { if (seen and 31 != 31) throwMissingFieldException(seen, 31, AudioPropertyChangeEventSerializer.INSTANCE.descriptor) }
    @JvmField val display: String = display!!
    @JvmField val streamId: Long? = streamId
    @JvmField val audio: Boolean = audio
    @JvmField val publisherAudio: Boolean = publisherAudio
    @JvmField val isPublisherAction: Boolean? = isPublisherAction

    override fun toString() =
        "AudioPropertyChangeEvent(display=$display, streamId=$streamId, audio=$audio, publisherAudio=$publisherAudio, isPublisherAction=$isPublisherAction)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AudioPropertyChangeEvent> =
            AudioPropertyChangeEventSerializer.INSTANCE as KSerializer<AudioPropertyChangeEvent>
    }
}
