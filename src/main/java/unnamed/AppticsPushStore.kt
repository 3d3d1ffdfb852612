/*
 * Sends push statistics to a server and clears the local rows afterwards, and reads a cached
 * status from preferences. Construction registers the store on trackingState.note, so that state
 * object can reach it. syncPushStats checks connectivity, sends an AddChannelRequest through
 * authProtocol and turns any failure into a failed SyncResult. It then runs DeleteRowsCoroutine
 * against the database with that result and the list. readNfStatus parses a JSON entry from the
 * shared preferences into a NetworkFunctionState.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import org.json.JSONObject
import kotlinx.coroutines.sync.Mutex

class AppticsPushStore(
    val context: Context?,
    val preferences: SharedPreferences,
    val dbWrapper: AppticsDatabase,
    val deviceManager: AppticsDeviceManager,
    val trackingState: AppticsDeviceTrackingState,
    val authProtocol: AppticsAuthProtocol,
) {

    val dispatcher: WorkerDispatcher
    val maxAttempts: Int
    val batchSize: Int
    val syncMutex: Mutex
    val statusMutex: Mutex

    init {
        val main = AppModule.dispatcher
        dispatcher = WorkerDispatcher.ioDispatcher
        maxAttempts = 3
        batchSize = 3
        syncMutex = Mutex()
        statusMutex = Mutex()
        trackingState.note = this
    }

    companion object {
        private const val NF_STATUS = "nf_status"
        /**
         * Used both when there is no connection and when the request fails, so callers cannot tell
         * the two cases apart by code.
         */
        private const val CODE_NETWORK_DISCONNECT = 4
    }

    suspend fun syncPushStats(
        list: ArrayList<Any>,
        requestCode: Int,
        flag: Boolean,
        json: JSONObject
    ): SyncResult {
        // Without a connection it returns early, so no request is sent and the database step does
        // not run for this list.
        if (!AppticsNetworkHelper.isConnected(context)) {
            return SyncResult(null).apply {
                success = false
                code = CODE_NETWORK_DISCONNECT
            }
        }
        // An exception from the request, or a reply that is not a SyncResult, becomes a failed
        // result with code 4.
        val result = kotlin.runCatching {
            authProtocol.request(
                requestCode,
                -1,
                AddChannelRequest(
                    json,
                    this@AppticsPushStore,
                    flag,
                    null
                )
            ) as SyncResult
        }
            .onFailure {
                EngagementTracker.pendingEngagements

                if (DebugFlags.enabled) {
                    Log.e("Apptics Debug", "Error while syncing push stats", it)
                }
            }.getOrElse {
                SyncResult(null).apply {
                    success = false
                    code = CODE_NETWORK_DISCONNECT
                }
            }

        // Runs after both success and failure; the result is passed along with the list, so the
        // database step sees the outcome.
        AppticsNetworkHelper.withDatabase(
            dbWrapper,
            DeleteRowsCoroutine(result, list, null)
        )
        return result
    }

    fun readNfStatus(): NetworkFunctionState? {
        // Returns null when nothing is stored under "nf_status".
        val status = preferences.getString(NF_STATUS, null) ?: return null
        return try {
            JSONObject(status).let { json ->
                NetworkFunctionState(
                    json.getString("nfId"),
                    ParticipantIdType.valueOf(json.getString("type")),
                    json.getBoolean("isDirty")
                )
            }
        } catch (e: Exception) {
            // Malformed JSON, a missing field or an unknown ParticipantIdType name all yield null.
            null
        }
    }
}
