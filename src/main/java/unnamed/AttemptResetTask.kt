package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Undoes the count of an engagement row's last attempt (one that never reached the server or was
 * throttled) and puts back the row's previous attempt time, kept in the manager's lastSyncTimestamp.
 */
internal class AttemptResetTask(
    private val rowId: Int,
    private val manager: EngagementManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val statement = manager.database.engagementStatsDao().retryUndoStatement
        val sql = statement.acquire()
        try {
            sql.bindLong(1, manager.lastSyncTimestamp.get())
            sql.bindLong(2, rowId.toLong())
            sql.executeUpdateDelete()
        } finally {
            statement.release(sql)
        }
    }
}
