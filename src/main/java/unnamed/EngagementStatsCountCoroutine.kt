/*
 * Counts the rows of the EngagementStats table by handing a COUNT query and a fresh cancellation
 * signal to Room's coroutine executor, outside a transaction.
 */
package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

suspend fun AppticsDB.countEngagementStats(): Any? {
    val dao = engagementStatsDao()
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM EngagementStats", 0)
    val signal = CancellationSignal()
    return CoroutinesRoom.execute(dao.database, false, signal, EngagementStatsCall(dao, query, 3))
}
