package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of ServerEvent (an event of the media server: its id, type and response text). */
object ServerEventSerializer : FieldsSerializer<ServerEvent>(
    "ServerEvent", "id" to String.serializer(), "type" to String.serializer(), "response" to String.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) = ServerEvent(values[0] as String?, seen, values[1] as String?, values[2] as String?)
    override fun values(value: ServerEvent) = arrayOf<Any?>(value.id, value.type, value.response)
}
