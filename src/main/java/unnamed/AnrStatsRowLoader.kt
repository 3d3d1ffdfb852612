/*
 * Builds a Room query that selects the ANRStats rows whose rowId is in the given id list, binds
 * each id, and runs it through Room's coroutine helper to return the matching rows.
 */
package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import com.zoho.apptics.core.exceptions.ANRStats
import java.util.concurrent.Callable

class AnrStatsRowLoader(private val ids: List<Int?>) {

    /**
     * Fetch the list of ANR stats by their row ids.
     *
     * @param db [AppticsDB] instance
     */
    suspend fun load(db: AppticsDB): List<ANRStats> {
        val dao = db.anrDao()
        val builder = StringBuilder()
        builder.append("SELECT * FROM ANRStats WHERE rowId IN (")
        val size = ids.size
        // Writes one "?" per id, so three ids give "(?,?,?)", and that count matches the argument
        // count passed to acquire.
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        // Bind arguments start at index 1
        var index = 1
        for (id in ids) {
            // A null id is bound as SQL NULL, and an IN test against NULL matches no row.
            if (id == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, id.toLong())
            }
            index++
        }
        val signal = CancellationSignal()
        // false runs the query outside a transaction; the signal lets the query stop when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(dao.database, false, signal, Callable { dao.queryStats(query) })
    }
}
