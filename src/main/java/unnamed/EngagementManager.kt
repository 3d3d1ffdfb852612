package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.room.RoomSQLiteQuery
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.engage.EngagementStats
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The stored engagements (EngagementStats rows of the analytics database): EngagementSyncCoroutine
 * sends them one by one through EngagementUploader, which counts each attempt here.
 */
class EngagementManager(val context: Context, val database: AppticsDB) {
    /** Held while a sync runs, so rows are never sent twice at once. */
    val mutex = Mutex()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Rows sent at most per sync run. */
    val maxSyncRows = 10

    /** The previous attempt time of the row being sent, put back when the attempt is undone. */
    val lastSyncTimestamp = AtomicLong(0)

    val prefs: SharedPreferences
        get() = AppticsModuleState.getPreferences()

    private val client = NetworkClient()

    /**
     * Counts this attempt on the row and returns it, or null when there is no such row. The first
     * attempt moves the count from 0 to 1 and stamps firstAttemptTimestamp; later ones only add one.
     */
    suspend fun getEngagementStats(rowId: Int): EngagementStats? = withContext(dispatcher) {
        val dao = database.engagementStatsDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM EngagementStats WHERE rowId = ?", 1)
        query.bindLong(1, rowId.toLong())
        val stats = EngagementStatsCall(dao, query, 0).call() as EngagementStats? ?: return@withContext null
        lastSyncTimestamp.set(stats.lastAttemptTimestamp)
        if (stats.retryCount == 0) {
            stats.retryCount = 1
            stats.firstAttemptTimestamp = System.currentTimeMillis()
        } else {
            stats.retryCount = stats.retryCount + 1
        }
        database.openHelper.writableDatabase.execSQL(
            "UPDATE EngagementStats SET retryCount = ?, firstAttemptTimestamp = ? WHERE rowId = ?",
            arrayOf<Any>(stats.retryCount, stats.firstAttemptTimestamp, rowId)
        )
        stats
    }

    /** Deletes the rows of sessions that started before the threshold. */
    fun purgeOldEngagements(threshold: Calendar) {
        val statement = database.engagementStatsDao().oldRowsStatement
        val sql = statement.acquire()
        try {
            sql.bindLong(1, threshold.timeInMillis)
            sql.executeUpdateDelete()
        } finally {
            statement.release(sql)
        }
    }

    /** The newest stored row, where a sync starts. */
    fun loadFirstEngagement(): EngagementStats? {
        val dao = database.engagementStatsDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM EngagementStats ORDER BY rowId DESC LIMIT 1", 0)
        return EngagementStatsCall(dao, query, 0).call() as EngagementStats?
    }

    /** The row stored before [current], or null. */
    suspend fun loadNextEngagement(current: EngagementStats?): EngagementStats? =
        database.previousEngagementStats(Ref.ObjectRef<EngagementStats?>().apply { element = current })

    /**
     * Sends one stored row with the device and user it was recorded for, then records the outcome
     * on the row (EngagementSyncJob). A row whose device is gone or whose JSON is unreadable counts
     * as failed (2); without an issued token nothing is sent (3) and the row waits.
     */
    suspend fun sendEngagement(rowId: Int, deviceRowId: Int, userRowId: Int, statsJson: String?): NetworkResponse {
        val deviceInfo = withContext(dispatcher) { database.queryDeviceInfo(deviceRowId) } as AppticsDeviceInfo?
        val userInfo = if (userRowId == 0) null else withContext(dispatcher) { database.userInfoDao().getUserInfo(userRowId) }
        val payload = try {
            statsJson?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
        val response = if (deviceInfo == null || deviceInfo.asMetaJson() == null || payload == null) {
            NetworkResponse(2)
        } else {
            val mappedId = if (userInfo != null) deviceInfo.deviceId else deviceInfo.anonymousId
            // Nothing was attempted, so the row is left as it is.
            val token = withContext(dispatcher) { authToken(mappedId) } ?: return NetworkResponse(3)
            withContext(dispatcher) { EngagementUploader(rowId, this@EngagementManager, payload).invoke(client, token, deviceInfo, userInfo) }
        }
        syncEngagement(database, response, rowId)
        return response
    }

    /** The tokens the server issued. */
    val jwtManager = EventTracker(database)

    /** The token issued for the mapped device id, or null. */
    private suspend fun authToken(mappedId: String?): String? {
        if (mappedId.isNullOrEmpty()) return null
        return jwtManager.getToken(mappedId, false)
    }
}

/** Stamps the time of this attempt on the sent engagement row. */
internal fun AppticsDB.updateEngagementStats(rowId: Int, attemptTime: Long) {
    val statement = engagementStatsDao().attemptTimeStatement
    val sql = statement.acquire()
    try {
        sql.bindLong(1, attemptTime)
        sql.bindLong(2, rowId.toLong())
        sql.executeUpdateDelete()
    } finally {
        statement.release(sql)
    }
}
