package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Status of a conference server response (Response.status). */
@Serializable
enum class ResponseStatus {
    SUCCESS,
    ACK,
    SERVER_ERROR;

    companion object {
        @JvmField
        val cachedSerializer: Lazy<KSerializer<ResponseStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
