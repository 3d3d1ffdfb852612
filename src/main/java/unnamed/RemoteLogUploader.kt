/*
 * Turns a dash-separated range and a raw log string into a logs upload request. The range is
 * parsed into two integer ids. The log text is wrapped as a JSON array. Either failure returns a
 * failed SyncResult with code 2.
 */
package unnamed

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

internal class RemoteLogUploader(
    private val client: AppticsLogClient,
    private val range: String,
    private val logs: String
) {

    suspend fun upload(): SyncResult {
        // A two-part range carries only the first id; a three-part range carries both
        val keys = runCatching {
            range.split("-").let {
                when (it.size) {
                    // For example, "5-x" yields (5, -1) and "5-7-x" yields (5, 7). A non-numeric
                    // part throws, which is caught, logged and returned as null.
                    2 -> Pair(it[0].toInt(), -1)
                    3 -> Pair(it[0].toInt(), it[1].toInt())
                    else -> null
                }
            }
        }.onFailure {
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "AppticsRemoteLogger", it)
            }
        }.getOrNull()

        keys ?: return SyncResult(null).apply {
            failed = true
            code = 2
        }

        val json = runCatching {
            JSONObject().apply {
                // A closing bracket is appended, so logs must be JSON array text that is still
                // open, such as "[{...},{...}".
                put("logs", JSONArray("$logs]"))
            }
        }.onFailure {
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "AppticsRemoteLogger:\n${it.stackTraceToString()}", null)
            }
        }.getOrNull()

        json ?: return SyncResult(null).apply {
            failed = true
            code = 2
        }

        // Both parsed ids go to the request handler.
        return client.requestHandler.execute(
            keys.first.toInt(),
            keys.second.toInt(),
            LogsSubmission(json, client, null, 1)
        )
    }
}
