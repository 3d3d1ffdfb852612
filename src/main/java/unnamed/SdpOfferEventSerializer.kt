package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of SdpOfferEvent (a jsep offer). */
object SdpOfferEventSerializer : FieldsSerializer<SdpOfferEvent>(
    "SdpOfferEvent", "type" to String.serializer(), "sdp" to String.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) = SdpOfferEvent(seen, values[0] as String?, values[1] as String?)
    override fun values(value: SdpOfferEvent) = arrayOf<Any?>(value.type, value.sdp)
}
