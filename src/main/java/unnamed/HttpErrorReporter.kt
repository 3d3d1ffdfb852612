/*
 * Runnable that shows a toast with the participant error message parsed from an HTTP error body,
 * then passes the throwable to ComposeFlowUtils.reportFirstTimeoutCause; both type branches parse
 * and show the same text.
 */
package unnamed

import com.google.gson.JsonObject
import retrofit2.HttpException

class HttpErrorReporter(
    val type: Int,
    val throwable: Throwable
) : Runnable {

    override fun run() {
        when(type) {
            // Requires throwable to be an HttpException and the body to hold errors.participant as
            // a one-element array, since Gson's JsonArray.asString throws otherwise.
            0 -> showToast(AppContextHolder
                    .getJsonConverter()
                    .fromJson((throwable as HttpException)
                            .response()?.errorBody()?.string(), JsonObject::class.java)
                    .get("errors")
                    .asJsonObject
                    .get("participant")
                    .asJsonArray
                    .asString
                    .toString())
            else -> showToast(AppContextHolder
                    .getJsonConverter()
                    .fromJson((throwable as HttpException)
                            .response()?.errorBody()?.string(), JsonObject::class.java)
                    .get("errors")
                    .asJsonObject
                    .get("participant")
                    .asJsonArray
                    .asString
                    .toString())
        }
        ComposeFlowUtils.reportFirstTimeoutCause(throwable)
    }
}
