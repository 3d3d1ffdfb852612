package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model NewParticipantEvent, read by NewParticipantEventSerializer. */
@OptIn(InternalSerializationApi::class)
class NewParticipantEvent(seen: Int, id: Long, display: String?, muted: Boolean, publisherData: String?) {
    init { if (seen and 15 != 15) throwMissingFieldException(seen, 15, NewParticipantEventSerializer.INSTANCE.descriptor) }
    @JvmField val id: Long = id
    @JvmField val display: String = display!!
    @JvmField val muted: Boolean = muted
    @JvmField val publisherData: String = publisherData!!

    /** The member's publisher id on the bridge: its user id. */
    fun publisherId(): Long = id

    override fun toString() = "NewParticipantEvent(id=$id, display=$display, muted=$muted, publisherData=$publisherData)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<NewParticipantEvent> = NewParticipantEventSerializer.INSTANCE as KSerializer<NewParticipantEvent>
    }
}
