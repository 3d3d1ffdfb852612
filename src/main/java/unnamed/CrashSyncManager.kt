package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceInfo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The crash tracker module's stored crashes and non-fatals (CrashStats and NonFatalStats rows of
 * the analytics database): CrashStatsSaver records a crash, NonFatalStatsTracker a non-fatal, and
 * CrashSyncTask and CrashTrackerSync send them through EngagementUploader, which counts each attempt
 * here. EngagementRepository holds the same role.
 */
class CrashSyncManager(override val context: Context, val appticsDB: AppticsDB) : ReportUploader {
    override val database: AppticsDB
        get() = appticsDB

    val preferences: SharedPreferences
        get() = AppContextHolder2.getPreferences()

    /** The analytics module's device: the row crashes and non-fatals are recorded for. */
    val appticsDeviceManager: AppticsDeviceManager
        get() = AppContextHolder2.flushManager().deviceManager

    val appticsUserManager = UserManager(appticsDB)

    val appticsDeviceTrackingState: DeviceTrackingState
        get() = AppContextHolder2.getTrackingSettings()

    /** Held while a non-fatal is recorded. */
    val syncLock = Mutex()

    /** Held while the non-fatals are sent (CrashTrackerSync). */
    val crashLock = Mutex()

    /** Held while the crashes are sent (CrashSyncTask). */
    val nonFatalLock = Mutex()

    /** Non-fatals kept per session (NonFatalStatsTrimmer drops the older ones). */
    val maxSyncAttempts = 3

    private val client = NetworkClient()

    /** Keeps the newest non-fatals of the session. */
    suspend fun rotateNonFatals(sessionId: Long) = trimNonFatalStats(appticsDB, sessionId, this)

    suspend fun syncNonFatals() = sync(2)

    /**
     * Sends the stored rows of one type (1 crashes, 2 non-fatals), one upload per device and user;
     * the rows the server took are deleted, the others wait for the next start.
     */
    private suspend fun sync(type: Int) {
        val table = if (type == 1) "CrashStats" else "NonFatalStats"
        val json = if (type == 1) "crashJson" else "nonFatalJson"
        val rows = ArrayList<Triple<Int, Pair<Int, Int>, String>>()
        AppticsNetworkHelper.withDatabase(appticsDB) {
            openHelper.readableDatabase.query("SELECT rowId, deviceRowId, userRowId, $json FROM $table ORDER BY rowId").use {
                while (it.moveToNext()) rows.add(Triple(it.getInt(0), it.getInt(1) to it.getInt(2), it.getString(3)))
            }
        }
        for ((owner, group) in rows.groupBy { it.second }) {
            val deviceInfo = AppticsNetworkHelper.withDatabase(appticsDB) { queryDeviceInfo(owner.first) } as AppticsDeviceInfo?
            if (deviceInfo?.asMetaJson() == null) continue
            val userInfo = if (owner.second <= 0) null else AppticsNetworkHelper.withDatabase(appticsDB) { userInfoDao().getUserInfo(owner.second) }
                as com.zoho.apptics.core.user.AppticsUserInfo?
            val mappedId = if (userInfo != null) deviceInfo.deviceId else deviceInfo.anonymousId
            // Without an issued token nothing is sent and the rows wait.
            if (mappedId.isNullOrEmpty()) continue
            val token = AppticsNetworkHelper.withDatabase(appticsDB) { EventTracker(this).getToken(mappedId, false) } as String? ?: continue
            val ids = ArrayList(group.map { it.first })
            val reports = JSONArray()
            group.forEach { reports.put(JSONObject(it.third)) }
            val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
                EngagementUploader(this@CrashSyncManager, type, ids, reports, 1).invoke(client, token, deviceInfo, userInfo)
            }
            if (response.isSuccessful) {
                AppticsNetworkHelper.withDatabase(appticsDB) {
                    ids.forEach { id -> openHelper.writableDatabase.execSQL("DELETE FROM $table WHERE rowId = ?", arrayOf<Any>(id)) }
                }
            }
        }
    }

    /**
     * Counts this attempt on the rows and returns the first row's attempts: the first attempt moves
     * the count from 0 to 1 and stamps firstAttemptTimestamp, later ones only add one.
     */
    override suspend fun getRetryStats(type: Int, ids: ArrayList<Int>): RetryStatsResult? {
        val table = when (type) {
            1 -> "CrashStats"
            2 -> "NonFatalStats"
            else -> return null
        }
        return AppticsNetworkHelper.withDatabase(appticsDB) {
            val db = openHelper.writableDatabase
            for (id in ids) {
                db.execSQL("UPDATE $table SET firstAttemptTimestamp = ? WHERE rowId = ? AND retryCount = 0", arrayOf<Any>(System.currentTimeMillis(), id))
                db.execSQL("UPDATE $table SET retryCount = retryCount + 1 WHERE rowId = ?", arrayOf<Any>(id))
            }
            db.query("SELECT retryCount, firstAttemptTimestamp, lastAttemptTimestamp FROM $table WHERE rowId = ?", arrayOf<Any?>(ids.firstOrNull())).use {
                if (it.moveToFirst()) RetryStatsResult(it.getInt(0), it.getLong(1), it.getLong(2)) else RetryStatsResult(null, null, null)
            }
        } as RetryStatsResult?
    }

    /** The device's meta and the reports, in one object. */
    override fun buildRequestBody(reports: JSONArray, deviceInfo: AppticsDeviceInfo): String =
        JSONObject().put("meta", deviceInfo.asMetaJson()).put("exceptiondetails", reports).toString()

    companion object {
        suspend fun syncCrashes(manager: CrashSyncManager) = manager.sync(1)
    }
}
