package unnamed

import android.content.Context
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.engage.EngagementStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored engagements (EngagementStats rows of the analytics database) that EngagementUploader
 * sends, and the count of the attempts made to send each.
 */
class EngagementManager(val context: Context, val database: AppticsDB) {

    /**
     * Counts this attempt on the row and returns it, or null when there is no such row. The first
     * attempt moves the count from 0 to 1 and stamps firstAttemptTimestamp; later ones only add one.
     */
    suspend fun getEngagementStats(rowId: Int): EngagementStats? = withContext(Dispatchers.IO) {
        val dao = database.engagementStatsDao()
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM EngagementStats WHERE rowId = ?", 1)
        query.bindLong(1, rowId.toLong())
        val stats = EngagementStatsCall(dao, query, 0).call() as EngagementStats? ?: return@withContext null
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
