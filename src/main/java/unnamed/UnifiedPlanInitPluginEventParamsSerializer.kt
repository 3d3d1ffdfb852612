package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of UnifiedPlanInitPluginEventParams. */
object UnifiedPlanInitPluginEventParamsSerializer : FieldsSerializer<UnifiedPlanInitPluginEventParams>(
    "UnifiedPlanInitPluginEventParams",
    "randomNumber" to Int.serializer(), "pluginType" to String.serializer(), "isPublisher" to Boolean.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) =
        UnifiedPlanInitPluginEventParams(seen, values[0] as Int? ?: 0, values[1] as String?, values[2] as Boolean? ?: false)
    override fun values(value: UnifiedPlanInitPluginEventParams) = arrayOf<Any?>(value.randomNumber, value.pluginType, value.isPublisher)
}
