package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Status of a conference server response (serial name response.Status). */
@Serializable
@SerialName("com.zoho.showtime.conference.model.response.Status")
enum class ResponseStatus {
    SUCCESS,
    ACK,
    SERVER_ERROR;

    companion object {
        @JvmField
        val cachedSerializer: Lazy<KSerializer<ResponseStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
