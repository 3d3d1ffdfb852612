package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of UnifiedPlanSubscribeToStreamEvent (the subscription's jsep offer and its streams). */
object UnifiedPlanSubscribeToStreamEventSerializer : FieldsSerializer<UnifiedPlanSubscribeToStreamEvent>(
    "UnifiedPlanSubscribeToStreamEvent", "jsep" to String.serializer(), "streamData" to StreamData.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) =
        UnifiedPlanSubscribeToStreamEvent(seen, values[0] as String?, values[1] as StreamData?)
    override fun values(value: UnifiedPlanSubscribeToStreamEvent) = arrayOf<Any?>(value.jsep, value.streamData)
}
