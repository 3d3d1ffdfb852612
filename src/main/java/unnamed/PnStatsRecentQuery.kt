/*
 * Runs a Room query on PNStats with rowId bound to 0, so every row with a positive rowId can
 * qualify before the newest 20 are kept.
 */
package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

// Reads the latest 20 PNStats rows through the DAO's query callable.
internal suspend fun PnStatsRecentQuery(database: AppticsDB): Any? {
  val _statement: PnStatsDao = database.pnStatsDao()
  val _sql: String = "SELECT * FROM PNStats WHERE rowId > ? ORDER BY rowId DESC LIMIT 20"
  val _argCount: Int = 1
  val _statementD: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
  var _argIndex: Int = 1
  _statementD.bindLong(_argIndex, 0.toLong())
  val cancellationSignal = CancellationSignal()
  // Run outside a transaction; the signal lets Room cancel the query if the calling coroutine is
  // cancelled.
  return CoroutinesRoom.execute(_statement.database, false, cancellationSignal, Callable { _statement.queryStats(_statementD) })
}
