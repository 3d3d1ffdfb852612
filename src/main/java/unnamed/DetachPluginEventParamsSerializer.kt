package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of DetachPluginEventParams. */
object DetachPluginEventParamsSerializer : FieldsSerializer<DetachPluginEventParams>(
    "DetachPluginEventParams", "randomNumber" to Int.serializer(), "handleId" to Long.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) =
        DetachPluginEventParams(seen, values[0] as Int? ?: 0, values[1] as Long? ?: 0L)
    override fun values(value: DetachPluginEventParams) = arrayOf<Any?>(value.randomNumber, value.handleId)
}
