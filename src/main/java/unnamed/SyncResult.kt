package unnamed

import org.json.JSONObject

/**
 * Outcome of one request of the analytics modules to the SDK's server: success, else an error
 * code (the upload status of NetworkResponse, or 4 when the request could not be built or sent),
 * and the server's answer.
 */
class SyncResult(val response: JSONObject?) {
    var success = false
    var errorCode = 0
}
