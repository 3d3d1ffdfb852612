/*
 * Loads CrashStats rows whose rowId is in chunk. It builds an IN list with one placeholder per
 * element, binds the elements in order from index 1, and runs the query through Room's coroutine
 * executor outside a transaction with a fresh cancellation signal.
 */
package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB
import java.util.ArrayList
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders

suspend fun loadCrashStats(database: AppticsDB, chunk: ArrayList<Int?>): Any? {
    val dao = database.crashDao()
    val builder = StringBuilder()
    builder.append("SELECT * FROM CrashStats WHERE rowId IN (")
    val size = chunk.size
    appendPlaceholders(builder, size)
    val statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
    var argIndex = 1
    for (item in chunk) {
        // Null entries are bound as SQL NULL, which matches no row in an IN list.
        if (item == null) {
            statement.bindNull(argIndex)
        } else {
            statement.bindLong(argIndex, item.toLong())
        }
        argIndex++
    }
    val signal = CancellationSignal()
    return CoroutinesRoom.execute(dao.db, false, signal, CrashStatsCallable(dao, statement, 2))
}
