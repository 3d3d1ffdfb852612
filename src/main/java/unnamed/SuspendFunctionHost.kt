package unnamed

import android.util.Log
import com.zoho.apptics.core.device.AppticsDeviceInfo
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

    private var manager: AppticsDeviceManager? = null

    /** This install's device; made on the first upload for the application's context. */
    val deviceManager: AppticsDeviceManager
        get() = manager?.takeIf { it.context === AppticsModuleState.getContext() }
            ?: AppticsDeviceManager(AppticsModuleState.getContext(), AppticsFeedback.appticsDB).also { manager = it }

    /**
     * Stores the payload for the latest registered device and syncs it. A device not registered
     * yet is registered first; when that fails nothing is stored.
     */
    suspend fun upload(payload: JSONObject) {
        val db = AppticsFeedback.appticsDB
        var device = AppticsNetworkHelper.withDatabase(db) { deviceInfoDao().latestDeviceInfo } as AppticsDeviceInfo?
        if (device?.asMetaJson() == null) device = register()
        if (device == null) {
            if (DebugFlags.enabled) Log.d("Apptics Debug", "Engagement not stored: no registered device.", null)
            return
        }
        val stats = EngagementStats(device.rowId, 0)
        stats.statsJson = payload.toString()
        stats.sessionStartTime = System.currentTimeMillis()
        updateEngagementStats(db, stats)
        EngagementSyncCoroutine(EngagementManager(AppticsModuleState.getContext(), db), false).sync()
    }

    /**
     * Stores the device as it is now (syncDeviceInfo) and registers it with the server through the
     * token service (loadDeviceToken): the ids the server gives are stored with it, and the tokens
     * it issues are kept for the uploads. The registered device, or null when the server did not
     * take it.
     */
    private suspend fun register(): AppticsDeviceInfo? {
        val db = AppticsFeedback.appticsDB
        syncDeviceInfo(deviceManager)
        val device = AppticsNetworkHelper.withDatabase(db) { deviceInfoDao().latestDeviceInfo } as AppticsDeviceInfo?
            ?: return null
        if (!deviceManager.loadDeviceToken(false, device.rowId).success) return null
        return AppticsNetworkHelper.withDatabase(db) { deviceInfoDao().latestDeviceInfo } as AppticsDeviceInfo?
    }
}
