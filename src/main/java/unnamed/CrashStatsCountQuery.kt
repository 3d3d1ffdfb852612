/*
 * Counts the rows in the CrashStats table by passing a zero-argument query and a kind-3
 * CrashStatsCallable to Room's coroutine executor.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.zoho.apptics.core.AppticsDB

suspend fun crashStatsCountQuery(database: AppticsDB): Any? {
    val dao = database.crashDao()
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CrashStats", 0)
    val signal = CancellationSignal()

    return CoroutinesRoom.execute(dao.db, false, signal, CrashStatsCallable(dao, query, 3))
}
