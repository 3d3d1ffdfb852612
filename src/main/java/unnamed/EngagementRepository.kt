/*
 * Sends stored crash and non-fatal records to the server in batches. For each batch it reads rows
 * from the database one at a time into a JSON array with a size limit, renames fields in each
 * entry, and runs a sync job. It then records the result in shared preferences and runs a cleanup
 * job on the sent row ids. Both sync paths read and write the same "lastExceptionsSyncedTime" and
 * "isExceptionSyncBlocked" keys, so a sync of one kind can hold back the other. All database
 * access goes through AppticsNetworkHelper.withDatabase, which is given a job object.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.exceptions.CrashStats
import com.zoho.apptics.core.exceptions.NonFatalStats
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no throttle state in memory. The throttle state lives in preferences, so it persists
 * across calls and is shared by the crash and non-fatal paths.
 */
internal class EngagementRepository(
    private val context: Context,
    private val appticsDB: AppticsDatabase,
    private val appticsAuthProtocol: AppticsAuthProtocol,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsUserManager: TrackingClient,
    private val appticsDeviceTrackingState: AppticsDeviceTrackingState,
    private val preferences: SharedPreferences,

    ) {
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val syncLock = Mutex()
    /**
     * Size limit, in characters, for one batch body. It is checked against the running serialized
     * length plus the raw JSON length of the next row.
     */
    private val maxBodyLength = 500000
    private val maxRetryCount = 3

    private val maxSyncAttempts = 3
    /**
     * retryCrash sets this to the lastAttemptTimestamp of the first loaded row, before that row's
     * counters are changed.
     */
    private val lastCrashAttemptTimestamp = AtomicLong(0)
    private val lastNonFatalAttemptTimestamp = AtomicLong(0)
    private val crashLock = Mutex()
    private val nonFatalLock = Mutex()

    /**
     * Wraps the device meta JSON and the error array under the keys "meta" and "exceptiondetails",
     * serializes the object and encrypts the string with the app context.
     */
    fun createEncryptedPayload(errorJSONArray: JSONArray, deviceInfo: AppticsDeviceInfo): String {
        val errorJSONObject = JSONObject().apply {
            put("meta", deviceInfo.asMetaJson())
            put("exceptiondetails", errorJSONArray)
        }
        return AppticsNetworkHelper.encrypt(context, errorJSONObject.toString())
    }

    /**
     * Loads the rows for the given ids and returns null if none are found. A row with retryCount 0
     * becomes 1 and gets firstAttemptTimestamp set to now; any other count goes up by one, so 2
     * becomes 3. lastAttemptTimestamp is left as it is. The changed list is written back, and the
     * first row is returned with its new values.
     */
    private suspend fun retryCrash(errorIds: ArrayList<Int>): CrashStats? {
        val crashStats =
            AppticsNetworkHelper.withDatabase(
                appticsDB,
                EngagementTracker1(errorIds),
            ) as List<CrashStats>?

        if (crashStats.isNullOrEmpty()) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "Engagement with rowId $errorIds not found.", null)
            }
            return null
        }

        val currentTime = System.currentTimeMillis()

        val firstTimestamp = crashStats.first().lastAttemptTimestamp
        // Read before the loop, so it holds the value as stored, not a value from this update.
        lastCrashAttemptTimestamp.set(firstTimestamp)

        crashStats.forEach { stats ->
            if (stats.retryCount == 0) {
                stats.retryCount = 1
                stats.firstAttemptTimestamp = currentTime
            } else {
                stats.retryCount = stats.retryCount + 1
            }
        }

        // Must run after the loop, or the new counters would exist only in memory.
        AppticsNetworkHelper.withDatabase(appticsDB, AppticsListCoroutine(crashStats))

        val firstEngagement = crashStats.first()
        return firstEngagement
    }

    /**
     * Same steps as retryCrash, applied to non-fatal rows. It updates lastNonFatalAttemptTimestamp
     * instead.
     */
    private suspend fun retryNonFatal(errorIds: ArrayList<Int>): NonFatalStats? {
        val crashStats =
            AppticsNetworkHelper.withDatabase(
                appticsDB,
                NonFatalStatsByIdsLoader(errorIds),
            ) as List<NonFatalStats>?

        if (crashStats.isNullOrEmpty()) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "Non fatal with rowId $errorIds not found.", null)
            }
            return null
        }

        val currentTime = System.currentTimeMillis()

        val firstTimestamp = crashStats.first().lastAttemptTimestamp
        lastNonFatalAttemptTimestamp.set(firstTimestamp)

        crashStats.forEach { stats ->
            if (stats.retryCount == 0) {
                stats.retryCount = 1
                stats.firstAttemptTimestamp = currentTime
            } else {
                stats.retryCount = stats.retryCount + 1
            }
        }

        AppticsNetworkHelper.withDatabase(appticsDB, NonFatalListCoroutine(crashStats))

        val firstEngagement = crashStats.first()
        return firstEngagement
    }

    /**
     * Type 1 means crashes, type 2 means non-fatals, and any other type returns null. If no rows
     * match, the result is still a RetryStatsResult whose three fields are all null, not null
     * itself.
     */
    suspend fun getRetryStats(type: Int, errorIds: ArrayList<Int>): RetryStatsResult? {
        return when (type) {
            1 -> {
                val crash = retryCrash(errorIds)
                RetryStatsResult(
                    crash?.retryCount,
                    crash?.firstAttemptTimestamp,
                    crash?.lastAttemptTimestamp,
                )
            }
            2 -> {
                val nonFatal = retryNonFatal(errorIds)
                RetryStatsResult(
                    nonFatal?.retryCount,
                    nonFatal?.firstAttemptTimestamp,
                    nonFatal?.lastAttemptTimestamp,
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Loads the pending batches. It returns early if a sync ran within the last 15 seconds, or
     * within 60 seconds while the blocked flag is set. For each batch it builds a size-limited
     * body and sends it. A status of 5 stops processing of all remaining batches.
     */
    suspend fun syncCrashes() {
        val crashBatchArrayList =
            AppticsNetworkHelper.withDatabase(
                appticsDB,
                AppticsMultipleCoroutine(),
            ) as List<CrashRequest>?

        var body: JSONArray
        var syncResponse: SyncResult
        // The default of 0 means no sync has been recorded. The gap to the current time is then
        // far above 15000, so the sync goes ahead.
        val lastExceptionsSyncedTime = preferences.getLong("lastExceptionsSyncedTime", 0)
        val time = System.currentTimeMillis()
        // True when the last sync happened less than 15 seconds ago.
        val canSyncCrashes = (1 .. 15000).contains(abs(lastExceptionsSyncedTime - time))

        // Example: a sync 10000 ms ago gives a gap of 10000, which is in range, so the method
        // returns. A gap of exactly 0 is not in range. Because of abs, a stored time in the future
        // also counts.
        if (canSyncCrashes) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "Crashes cannot be flushed within 15seconds interval.", null)
            }
            return
        }

        // The blocked flag stretches the wait to 60 seconds. A sync 30 s ago while blocked returns
        // here; a sync 70 s ago carries on.
        if (preferences.getBoolean("isExceptionSyncBlocked", false)) {
            if (abs(lastExceptionsSyncedTime - time) < 60000) {
                if (DebugFlags.enabled) {
                    Log.d("Apptics Debug", "Crashes cannot be synced at this moment, Throttling Error", null)
                }
                return
            }
        }

        // Runs only when there are batches. The cleaner gets a calendar set seven days back.
        if (!crashBatchArrayList.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            AppticsNetworkHelper.withDatabase(
                appticsDB,
                CrashRecordCleaner(this, calendar),
            )
        }

        // Each batch is a pair: first is the app key and second is the app secret, both passed to
        // the sync job.
        crashBatchArrayList?.forEach { crashBatch ->
            body = JSONArray()
            val crashIds = arrayListOf<Int>()
            // The next-row query reads the current stats from this holder.
            val crashStatsHolder = Ref.ObjectRef<CrashStats?>()
            // Gets the first row of this batch. Null means the batch sends nothing.
            crashStatsHolder.element =
                AppticsNetworkHelper.withDatabase(appticsDB, AppticsQueryCoroutine(crashBatch)) as CrashStats?
            var crashStats = crashStatsHolder.element
            var size = 0
            while (crashStats != null && size < maxBodyLength) {
                // Example: size 499000 plus a next row of 1500 gives 500500, which is over 500000,
                // so the loop stops and that row waits for a later sync. A single row longer than
                // the limit leaves the body empty.
                val previousBodySize = size + crashStats.crashJson.length
                if (previousBodySize <= maxBodyLength) {
                    body.put(JSONObject(crashStats.crashJson))
                    crashIds.add(crashStats.rowId)
                    // Recomputed from the whole serialized array, so brackets and commas count
                    // too. The stored size can therefore be larger than the sum of the row
                    // lengths.
                    size = body.toString().length
                    // The next-row job gets the holder itself, so it can read the row that was
                    // just added.
                    crashStatsHolder.element =
                        AppticsNetworkHelper.withDatabase(
                            appticsDB,
                            CrashStatsCoroutine(crashStatsHolder, crashBatch),
                        ) as CrashStats?
                    crashStats = crashStatsHolder.element
                } else {
                    if (DebugFlags.enabled) {
                        Log.d(
                            "Apptics Debug",
                            "AppticsCrashTracker - The crash body length has exceeded $previousBodySize.",
                            null,
                        )
                    }
                    break
                }
            }

            // An empty body sends nothing, and the loop moves on to the next batch.
            if (body.length() <= 0) {
                if (DebugFlags.enabled) {
                    Log.d("Apptics Debug", "AppticsCrashTracker - Crash Stats Array is Empty.", null)
                }
            } else {
                val appKey = crashBatch.first
                val appSecret = crashBatch.second
                // Runs the sync job on Dispatchers.IO with type 1, the collected row ids and the
                // reshaped body.
                syncResponse =
                    withContext(
                        Dispatchers.IO,
                        SyncBatchCoroutine(
                            false,
                            this,
                            appKey,
                            appSecret,
                            1,
                            crashIds,
                            transformErrorArray(body),
                        ),
                    ) as SyncResult
                // Any status except 3 updates the last-sync time, which starts the 15-second wait
                // for both paths.
                if (syncResponse.status != 3) {
                    preferences.edit().putLong("lastExceptionsSyncedTime", System.currentTimeMillis())
                        .apply()
                }
                // Status 5 sets the blocked flag and runs ResetAttemptsJob on this batch's ids. It
                // then returns without cleaning rows or sending later batches.
                if (syncResponse.status == 5) {
                    preferences.edit().putBoolean("isExceptionSyncBlocked", true).apply()
                    AppticsNetworkHelper.withDatabase(appticsDB, ResetAttemptsJob(crashIds, this))
                    return
                } else {
                    // Any status other than 5 clears the block.
                    preferences.edit().putBoolean("isExceptionSyncBlocked", false).apply()
                }

                // The cleaner gets the response and the ids that were sent.
                AppticsNetworkHelper.withDatabase(
                    appticsDB,
                    CrashRowsCleaner(syncResponse, crashIds, this),
                )
            }
        }
    }

    /**
     * Mirrors syncCrashes for non-fatals with type 2. Unlike syncCrashes, it checks the throttle
     * before querying the database and returns without logging.
     */
    suspend fun syncNonFatals() {
        val timeDiff =
            abs(preferences.getLong("lastExceptionsSyncedTime", 0) - System.currentTimeMillis())
        // True when the last sync happened less than 15 seconds ago.
        val canSyncNonFatals = (1..15000).contains(timeDiff)
        val isExceptionBlocked = preferences.getBoolean("isExceptionSyncBlocked", false)

        // The same conditions as the crash path, combined into one check: a gap of 1 to 15000 ms,
        // or a gap under 60000 ms while the block is set.
        if (canSyncNonFatals || (isExceptionBlocked && timeDiff < 60000)) {
            return
        }

        val nonFatalBatchArrayList =
            AppticsNetworkHelper.withDatabase(
                appticsDB,
                NonFatalStatsQueryLambda(),
            ) as List<CrashRequest>?
        if (!nonFatalBatchArrayList.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            AppticsNetworkHelper.withDatabase(
                appticsDB,
                NonFatalRecordCleaner(this, calendar),
            )
        }

        nonFatalBatchArrayList?.forEach { nonFatalBatch ->
            val body = JSONArray()
            val nonFatalIds = arrayListOf<Int>()
            // The next-row query reads the current stats from this holder.
            val nonFatalStatsHolder = Ref.ObjectRef<NonFatalStats?>()
            nonFatalStatsHolder.element =
                AppticsNetworkHelper.withDatabase(
                    appticsDB,
                    UsageStatsCoroutine(nonFatalBatch),
                ) as NonFatalStats?
            var nonFatalStats = nonFatalStatsHolder.element
            var size = 0
            while (nonFatalStats != null && size < maxBodyLength) {
                // The same size rule as the crash loop, applied to nonFatalJson.
                val previousBodySize = size + nonFatalStats.nonFatalJson.length
                if (previousBodySize <= maxBodyLength) {
                    body.put(JSONObject(nonFatalStats.nonFatalJson))
                    nonFatalIds.add(nonFatalStats.rowId)
                    size = body.toString().length
                    nonFatalStatsHolder.element =
                        AppticsNetworkHelper.withDatabase(
                            appticsDB,
                            NonFatalStatsLoader(nonFatalStatsHolder, nonFatalBatch),
                        )
                as NonFatalStats?
                    nonFatalStats = nonFatalStatsHolder.element
                } else {
                    if (DebugFlags.enabled) {
                        Log.d(
                            "Apptics Debug",
                            "AppticsCrashTracker - The crash body length has exceeded $previousBodySize.",
                            null,
                        )
                    }
                    break
                }
            }

            if (body.length() <= 0) {
                if (DebugFlags.enabled) {
                    Log.d("Apptics Debug", "AppticsCrashTracker - Non fatal Stats Array is Empty.", null)
                }
                // Skips only this batch; later batches are still processed.
                return@forEach
            }

            val appKey = nonFatalBatch.first
            val appSecret = nonFatalBatch.second
            val syncResponse =
                withContext(
                    Dispatchers.IO,
                    SyncBatchCoroutine(
                        false,
                        this,
                        appKey,
                        appSecret,
                        2,
                        nonFatalIds,
                        transformErrorArray(body),
                    ),
                ) as SyncResult
            if (syncResponse.status != 3) {
                preferences.edit().putLong("lastExceptionsSyncedTime", System.currentTimeMillis())
                    .apply()
            }
            // Status 5 ends the whole method, so later batches wait for the next call.
            if (syncResponse.status == 5) {
                preferences.edit().putBoolean("isExceptionSyncBlocked", true).apply()
                AppticsNetworkHelper.withDatabase(appticsDB, SyncRowsWork(nonFatalIds, this))
                return
            }
            preferences.edit().putBoolean("isExceptionSyncBlocked", false).apply()
            AppticsNetworkHelper.withDatabase(
                appticsDB,
                CrashSyncCoroutine(syncResponse, nonFatalIds, this),
            )
        }
    }

    /**
     * Changes the entry objects in place and adds them to a new array. Entries that already have
     * "errortype" pass through unchanged. Example: {"crash":"x","happendat":5} becomes message
     * "x", listofhappenedtime 5, errortype "native", happenedcount 1 and happenedat 5.
     */
    private fun transformErrorArray(originalArray: JSONArray): JSONArray {
        val outputArray = JSONArray()

        // opt returns null for a missing key, so a key that is absent is left alone rather than
        // set to null.
        fun convertKeys(oldKey: String, newKey: String, jsonObject: JSONObject) {
            val value = jsonObject.opt(oldKey)
            if (value != null) {
                jsonObject.remove(oldKey)
                jsonObject.put(newKey, value)
            }
        }

        for (i in 0 until originalArray.length()) {
            val errorObj = originalArray.optJSONObject(i)
            if (errorObj.has("errortype")) {
                outputArray.put(errorObj)
                continue
            }

            val crashObj = originalArray.getJSONObject(i)
            // React Native entries get message and errortype "reactnative", and numberofoccurance
            // is dropped.
            if (crashObj.has("reactnativemessage")) {
                convertKeys("reactnativemessage", "message", crashObj)
                crashObj.put("errortype", "reactnative")
                crashObj.remove("numberofoccurance")
            } else {
                convertKeys("crash", "message", crashObj)
                convertKeys("nonfatal", "message", crashObj)
                crashObj.remove("networkbandwidth")
                // Must run before happendat is renamed below, or the key would no longer be there.
                // Per org.json, get throws if happendat is missing.
                crashObj.put("listofhappenedtime", crashObj.get("happendat"))
                crashObj.put("errortype", "native")
                convertKeys("batteryin", "batterystatus", crashObj)
            }
            // Every reshaped entry is sent as a single occurrence.
            crashObj.put("happenedcount", 1)
            convertKeys("happendat", "happenedat", crashObj)
            outputArray.put(crashObj)
        }
        return outputArray
    }

    /**
     * True only when the count query returns a value above zero. A null count counts as false.
     */
    suspend fun hasUnsentCrashes(): Boolean =
        (AppticsNetworkHelper.withDatabase(appticsDB, CrashStatsCountQuery()) as Int?)?.let { count -> count > 0 } ?: false

    /**
     * Returns without tracking only when canTrackUser() returns false. Otherwise the crash and its
     * isCrash flag are passed to TrackCrashCoroutine on Dispatchers.IO.
     */
    suspend fun trackCrash(crash: JSONObject, isCrash: Boolean) {
        if (appticsUserManager.canTrackUser() == false) {
            if (DebugFlags.enabled) {
                Log.d(
                    "Apptics Debug",
                    "Crash tracking for the current customer ID is turned off in the Apptics Console.",
                    null,
                )
            }
            return
        }
        withContext(
            Dispatchers.IO,
            TrackCrashCoroutine(this, crash, isCrash),
        )
    }

}
