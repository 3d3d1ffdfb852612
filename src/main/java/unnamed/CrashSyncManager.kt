package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.exceptions.CrashStats
import com.zoho.apptics.core.exceptions.NonFatalStats
import com.zoho.apptics.core.user.AppticsUserInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong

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
        get() = AppticsModuleState.getPreferences()

    /** The analytics module's device: the row crashes and non-fatals are recorded for. */
    val appticsDeviceManager: AppticsDeviceManager
        get() = AppticsModuleState.flushManager().deviceManager

    val appticsUserManager = UserManager(appticsDB)

    val appticsDeviceTrackingState: DeviceTrackingState
        get() = AppticsModuleState.getTrackingSettings()

    /** Held while a non-fatal is recorded. */
    val syncLock = Mutex()

    /** Held while the non-fatals are sent (CrashTrackerSync). */
    val crashLock = Mutex()

    /** Held while the crashes are sent (CrashSyncTask). */
    val nonFatalLock = Mutex()

    /** Non-fatals kept per session (NonFatalStatsTrimmer drops the older ones). */
    val maxSyncAttempts = 3

    /** Failed syncs after which a crash is dropped (CrashRecordCleaner). */
    val maxRetryCount = 3

    /** The previous attempt time of the rows last counted, put back when that attempt is taken back. */
    private val lastAttemptTimestamp = AtomicLong(0)

    private val client = NetworkClient()

    /** Keeps the newest non-fatals of the session. */
    suspend fun rotateNonFatals(sessionId: Long) = trimNonFatalStats(appticsDB, sessionId, this)

    suspend fun syncNonFatals() = sync(2)

    /**
     * Sends the stored rows of one type (1 crashes, 2 non-fatals), one upload per batch (the rows of
     * one device and user first tried together); the rows the server took are deleted, the others count
     * a failed sync and wait for the next start.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun sync(type: Int) {
        val batches = if (type == 1) CrashStatsQueryLambda().invoke(appticsDB) as List<CrashRequest> else nonFatalBatches()
        // Before crashes are sent, the ones that will not be are dropped (a point seven days back).
        if (type == 1 && batches.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            AppticsNetworkHelper.withDatabase(appticsDB, CrashRecordCleaner(this, calendar))
        }
        for (batch in batches) {
            val ids = ArrayList<Int>()
            val reports = JSONArray()
            // Each row is found from the one before it (rowId above it); the first from row 0.
            if (type == 1) {
                val holder = Ref.ObjectRef<CrashStats?>()
                holder.element = CrashStats(batch.deviceRowId, batch.userRowId).apply { firstAttemptTimestamp = batch.firstAttemptTimestamp }
                while (true) {
                    val stats = findCrashStats(appticsDB, holder, batch) ?: break
                    holder.element = stats
                    ids.add(stats.rowId)
                    reports.put(JSONObject(stats.crashJson))
                }
            } else {
                val holder = Ref.ObjectRef<NonFatalStats?>()
                holder.element = NonFatalStats(batch.deviceRowId, batch.userRowId, 0).apply { firstAttemptTimestamp = batch.firstAttemptTimestamp }
                while (true) {
                    val stats = AppticsNetworkHelper.withDatabase(appticsDB) { loadNonFatalStats(holder, batch) } as NonFatalStats? ?: break
                    holder.element = stats
                    ids.add(stats.rowId)
                    reports.put(JSONObject(stats.nonFatalJson))
                }
            }
            if (ids.isNotEmpty()) send(type, batch, ids, reports)
        }
    }

    private suspend fun nonFatalBatches(): List<CrashRequest> = AppticsNetworkHelper.withDatabase(appticsDB) {
        openHelper.readableDatabase.query("SELECT deviceRowId, userRowId, firstAttemptTimestamp FROM NonFatalStats GROUP BY deviceRowId, userRowId, firstAttemptTimestamp").use {
            List(it.count) { _ -> it.moveToNext(); CrashRequest(it.getInt(0), it.getInt(1), it.getLong(2)) }
        }
    } as List<CrashRequest>

    /** Uploads one batch for its device and user; without an issued token nothing is sent. */
    private suspend fun send(type: Int, batch: CrashRequest, ids: ArrayList<Int>, reports: JSONArray) {
        val deviceInfo = AppticsNetworkHelper.withDatabase(appticsDB) { queryDeviceInfo(batch.deviceRowId) } as AppticsDeviceInfo?
        if (deviceInfo?.asMetaJson() == null) return
        val userInfo = if (batch.userRowId <= 0) null else AppticsNetworkHelper.withDatabase(appticsDB) { userInfoDao().getUserInfo(batch.userRowId) }
            as AppticsUserInfo?
        val mappedId = if (userInfo != null) deviceInfo.deviceId else deviceInfo.anonymousId
        if (mappedId.isNullOrEmpty()) return
        val token = AppticsNetworkHelper.withDatabase(appticsDB) { EventTracker(this).getToken(mappedId, false) } as String? ?: return
        val response = withContext(Dispatchers.IO) {
            EngagementUploader(this@CrashSyncManager, type, ids, reports, 1).invoke(client, token, deviceInfo, userInfo)
        }
        val result = SyncResult(null).apply {
            success = response.isSuccessful
            errorCode = response.status
        }
        // The rows the server took are deleted; the others count a failed sync.
        AppticsNetworkHelper.withDatabase(appticsDB) {
            if (type == 1) cleanCrashRows(result, ids, this@CrashSyncManager) else runCrashSync(result, ids, this@CrashSyncManager)
        }
    }

    private fun tableOf(type: Int) = if (type == 1) "CrashStats" else "NonFatalStats"

    /** Mode 1 deletes the rows (sent), mode 0 adds one to their syncFailedCounter; in one transaction. */
    fun updateRows(type: Int, ids: List<Int>, mode: Int) = appticsDB.runInTransaction {
        val sql = if (mode == 1) "DELETE FROM ${tableOf(type)} WHERE rowId = ?"
        else "UPDATE ${tableOf(type)} SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?"
        ids.forEach { id -> appticsDB.openHelper.writableDatabase.execSQL(sql, arrayOf<Any>(id)) }
    }

    /** Takes back the attempt just counted on the rows (the request never completed). */
    fun resetAttempts(type: Int, ids: List<Int>) = appticsDB.runInTransaction {
        ids.forEach { id ->
            appticsDB.openHelper.writableDatabase.execSQL(
                "UPDATE ${tableOf(type)} SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp = ? WHERE rowId = ?",
                arrayOf<Any>(lastAttemptTimestamp.get(), id)
            )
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
                if (it.moveToFirst()) RetryStatsResult(it.getInt(0), it.getLong(1), it.getLong(2)).also { _ -> lastAttemptTimestamp.set(it.getLong(2)) }
                else RetryStatsResult(null, null, null)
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
