package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of IceRestartNotifyEvent. */
object IceRestartNotifyEventSerializer : FieldsSerializer<IceRestartNotifyEvent>(
    "IceRestartNotifyEvent", "feedId" to String.serializer(), "isConnected" to Boolean.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) = IceRestartNotifyEvent(values[0] as String?, seen, values[1] as Boolean? ?: false)
    override fun values(value: IceRestartNotifyEvent) = arrayOf<Any?>(value.feedId, value.isConnected)
}
