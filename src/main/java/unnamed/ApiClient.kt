package unnamed

import org.json.JSONException
import org.json.JSONObject

/** Sends a request of the analytics modules and reads the server's JSON answer. */
object ApiClient {

    /**
     * Success needs a sent request (status 1) whose answer is a JSON object with "result"
     * "success"; the answer is kept either way when it is JSON.
     */
    @JvmStatic
    fun execute(client: NetworkClient, request: AppticsRequest): SyncResult {
        val response = client.execute(request)
        val json = try {
            response.body?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
        return SyncResult(json).apply {
            success = response.isSuccessful && json?.optString("result") == "success"
            if (!success) errorCode = response.status
        }
    }
}
