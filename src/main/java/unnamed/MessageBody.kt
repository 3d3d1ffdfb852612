package unnamed

import kotlinx.serialization.Serializable

/** The body of a media-server message: the event, the request route, its payload and the plugin it is for (VIDEOROOM, ...). */
@Serializable
class MessageBody(
    @Serializable(with = EventRefSerializer::class) val header: EventRef,
    val request: RequestWrapper,
    val payload: AudioProperties? = null,
    val plugin: String? = null,
) {
    override fun toString() = "MessageBody(header=$header, request=$request, payload=$payload, plugin=$plugin)"
}
