/*
 * Reads each distinct combination of device row, user row and first attempt timestamp from the
 * CrashStats table.
 */
package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class CrashStatsQueryLambda : suspend (AppticsDB) -> Any? {
    override suspend fun invoke(database: AppticsDB): Any? {
        val dao = database.crashDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT deviceRowId, userRowId, firstAttemptTimestamp FROM CrashStats GROUP BY deviceRowId, userRowId, firstAttemptTimestamp",
            0)
        val signal = CancellationSignal()
        // Runs outside a transaction with a fresh cancellation signal, so cancelling the coroutine
        // can also cancel the query.
        return CoroutinesRoom.execute(dao.db, false, signal, CrashStatsCallable(dao, query, 0))
    }
}
