package unnamed

import android.util.Log
import com.zoho.apptics.core.engage.EngagementStats
import com.zoho.apptics.feedback.AppticsFeedback
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

/**
 * The analytics module's engagement queue. EngagementFlushJob adds each recorded entry and, once
 * batchLimit entries are queued, uploads one payload of them: stored as an EngagementStats row of
 * the registered device, then sent by EngagementSyncCoroutine.
 */
class SuspendFunctionHost {
    val mutex = Mutex()
    val queue = ArrayList<EngagementBatch>()
    val queuedSize = AtomicInteger(0)

    /** Entries queued before a flush: each ended screen is sent at once. */
    val batchLimit = 1

    /** The queued entries grouped by their list, e.g. {"screens":[...]}; null when none is queued. */
    fun buildPayload(): JSONObject? {
        if (queue.isEmpty()) return null
        val payload = JSONObject()
        for (batch in queue) {
            (payload.optJSONArray(batch.key) ?: JSONArray().also { payload.put(batch.key, it) }).put(batch.entry)
        }
        return payload
    }

    /** Stores the payload for the latest registered device and syncs it; without a device nothing is stored. */
    suspend fun upload(payload: JSONObject) {
        val db = AppticsFeedback.appticsDB
        val device = AppticsNetworkHelper.withDatabase(db) { deviceInfoDao().latestDeviceInfo } as com.zoho.apptics.core.device.AppticsDeviceInfo?
        if (device == null) {
            if (DebugFlags.enabled) Log.d("Apptics Debug", "Engagement not stored: no registered device.", null)
            return
        }
        val stats = EngagementStats(device.rowId, 0)
        stats.statsJson = payload.toString()
        stats.sessionStartTime = System.currentTimeMillis()
        updateEngagementStats(db, stats)
        EngagementSyncCoroutine(EngagementManager(AppContextHolder2.getContext(), db), false).sync()
    }
}
