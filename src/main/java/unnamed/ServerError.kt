/*
 * Error body whose getters fall back across fields: errorCode before code, and error's reason
 * before the top-level reason.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

@Serializable
data class ServerError(
    private val errorCode: Int?,
    private val code: Int?,
    private val error: JsonElement?,
    private val reason: String?
) {

    fun getErrorCode(): Int? = errorCode ?: code

    /**
     * For example, error {"reason":"x"} with reason "y" gives "x".
     */
    fun getReason(): String? = if (error is JsonObject) {
        (error["reason"] as? JsonPrimitive)?.contentOrNull
    } else {
        (error as? JsonPrimitive)?.contentOrNull
    } ?: reason
}
