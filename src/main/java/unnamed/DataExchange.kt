package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Conference request model DataExchange, read and written by DataExchangeSerializer. */
@OptIn(InternalSerializationApi::class)
class DataExchange(seen: Int, reqContent: String?, endPointType: String?) {
    init { if (seen and 3 != 3) throwMissingFieldException(seen, 3, DataExchangeSerializer.INSTANCE.descriptor) }
    @JvmField val reqContent: String = reqContent!!
    @JvmField val endPointType: String = endPointType!!

    constructor(reqContent: String, endPointType: String) : this(3, reqContent, endPointType)

    override fun toString() = "DataExchange(reqContent=$reqContent, endPointType=$endPointType)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<DataExchange> = DataExchangeSerializer.INSTANCE as KSerializer<DataExchange>
    }
}
