package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of IceRestartEvent (the jsep of an ICE restart). */
object IceRestartEventSerializer : FieldsSerializer<IceRestartEvent>("IceRestartEvent", "jsep" to String.serializer()) {
    override fun create(seen: Int, values: Array<Any?>) = IceRestartEvent(seen, values[0] as String?)
    override fun values(value: IceRestartEvent) = arrayOf<Any?>(value.jsep)
}
