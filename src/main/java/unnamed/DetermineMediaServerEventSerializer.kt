package unnamed

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** Serializer of DetermineMediaServerEvent (the media server chosen for the conference, and its settings). */
object DetermineMediaServerEventSerializer : FieldsSerializer<DetermineMediaServerEvent>(
    "DetermineMediaServerEvent",
    "publisher" to PublisherData.serializer(), "subscriber" to SubscriberDataSerializer,
    "maxNoOfTracksPerPc" to String.serializer().nullable, "mediaServer" to String.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) = DetermineMediaServerEvent(
        seen, values[0] as PublisherData?, values[1] as SubscriberData?, values[2] as String?, values[3] as String?,
    )
    override fun values(value: DetermineMediaServerEvent) =
        arrayOf<Any?>(value.publisher, value.subscriber, value.maxNoOfTracksPerPc, value.mediaServer)
}
