package unnamed

import android.content.Context
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceInfo
import org.json.JSONArray

/**
 * What EngagementUploader needs from the crash and non-fatal store it sends batches of
 * (EngagementRepository holds the same role: getRetryStats, and createEncryptedPayload for the body).
 */
interface ReportUploader {
    val context: Context
    val database: AppticsDB

    /** Counts this attempt on the rows and returns the first row's attempts (type 1 crashes, 2 non-fatals). */
    suspend fun getRetryStats(type: Int, ids: ArrayList<Int>): RetryStatsResult?

    fun buildRequestBody(reports: JSONArray, deviceInfo: AppticsDeviceInfo): String
}

/** Stamps the time of this attempt on the sent rows: type 1 crashes, 2 non-fatals, else none. */
internal fun AppticsDB.updateRetryStats(type: Int, ids: ArrayList<Int>, attemptTime: Long) {
    val table = when (type) {
        1 -> "CrashStats"
        2 -> "NonFatalStats"
        else -> return
    }
    val db = openHelper.writableDatabase
    for (id in ids) {
        db.execSQL("UPDATE $table SET lastAttemptTimestamp = ? WHERE rowId = ?", arrayOf<Any>(attemptTime, id))
    }
}
