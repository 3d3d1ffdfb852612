package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of VideoPropertyChangeEvent. */
object VideoPropertyChangeEventSerializer : FieldsSerializer<VideoPropertyChangeEvent>(
    "VideoPropertyChangeEvent",
    "video" to Boolean.serializer(), "publisherVideo" to Boolean.serializer(), "isPublisherAction" to Boolean.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) =
        VideoPropertyChangeEvent(seen, values[0] as Boolean? ?: false, values[1] as Boolean? ?: false, values[2] as Boolean? ?: false)
    override fun values(value: VideoPropertyChangeEvent) = arrayOf<Any?>(value.video, value.publisherVideo, value.isPublisherAction)
}
