package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of CreateUserEventParams. */
object CreateUserEventSerializer : FieldsSerializer<CreateUserEventParams>(
    "CreateUserEventParams", "appProperty" to String.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) = CreateUserEventParams(seen, values[0] as String?)
    override fun values(value: CreateUserEventParams) = arrayOf<Any?>(value.appProperty)
}
