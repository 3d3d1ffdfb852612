package unnamed

import android.util.Log
import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

/**
 * Drops the stored crashes that will not be sent: those whose syncs failed maxRetryCount times,
 * those of sessions that started before the given calendar's time, and those tried five times.
 * CrashSyncManager runs it on the database before it sends the crashes.
 */
class CrashRecordCleaner(
    val syncManager: CrashSyncManager,
    val calendar: Calendar,
) : suspend (AppticsDB) -> Any? {

    /**
     * Runs three deletions in a fixed order, each in its own transaction.
     */
    override suspend fun invoke(database: AppticsDB): Any? {
        val manager: CrashSyncManager
        val dao: CrashStatsDao
        dao = database.crashDao()
        manager = syncManager
        val maxRetryCount = manager.maxRetryCount
        // The first deletion is built from the manager's maxRetryCount.
        delete(dao, dao.deviceQuery, maxRetryCount.toLong())
        // The cutoff is the given calendar's time in milliseconds; the second deletion is
        // built from it.
        val timeInMillis = calendar.timeInMillis
        delete(dao, dao.userQuery, timeInMillis)
        delete(dao, dao.rowQuery, null)
        // The message takes maxRetryCount as its number and is logged only when debug logging is
        // on.
        val message = StringHelper.wrap(
            manager.maxRetryCount,
            "AppticsCrashTracker - Removed the old crashes that are either greater than ",
            " or older than 7 days."
        )
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null)
        }
        // The dao is the coroutine's result.
        return dao
    }

    private suspend fun delete(dao: CrashStatsDao, statement: CleanupSqlStatement, value: Long?) =
        CoroutinesRoom.execute(dao.db, true) {
            val sql = statement.acquire()
            try {
                if (value != null) sql.bindLong(1, value)
                sql.executeUpdateDelete()
            } finally {
                statement.release(sql)
            }
        }
}
