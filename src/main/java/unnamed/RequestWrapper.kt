package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Wraps the route of a request ([DataExchange]: what is asked and of which end point). */
@Serializable
class RequestWrapper(@Serializable(with = DataExchangeKSerializer::class) val data: DataExchange) {
    override fun toString() = "RequestWrapper(data=$data)"
}

/** DataExchange.serializer(), typed for use in @Serializable classes. */
object DataExchangeKSerializer : KSerializer<DataExchange> by DataExchange.serializer()
