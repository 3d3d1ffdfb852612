package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference response model UserAction, read by UserActionSerializer; transactionId is optional. */
@OptIn(InternalSerializationApi::class)
class UserAction(
    seen: Int, responseString: String?, messageEvent: EventRef?, eventType: String?, transactionId: String?, status: String?
) {
    init { if (seen and 23 != 23) throwMissingFieldException(seen, 23, UserActionSerializer.INSTANCE.descriptor) }
    @JvmField val responseString: String = responseString!!
    @JvmField val messageEvent: EventRef = messageEvent!!
    @JvmField val eventType: String = eventType!!
    @JvmField val transactionId: String? = if (seen and 8 == 0) null else transactionId
    @JvmField val status: String = status!!

    override fun toString() =
        "UserAction(responseString=$responseString, messageEvent=$messageEvent, eventType=$eventType, transactionId=$transactionId, status=$status)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UserAction> = UserActionSerializer.INSTANCE as KSerializer<UserAction>
    }
}
