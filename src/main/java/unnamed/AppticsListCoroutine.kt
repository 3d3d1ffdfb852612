/*
 * Inserts the held items through the crash DAO's insert adapter from a suspending call.
 */
package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import java.util.concurrent.Callable

class AppticsListCoroutine(
    val items: List<Any?>
) {
    suspend fun run(data: AppticsDB) {
        val dao = data.crashDao()
        val lambda = Callable { dao.insertAdapter.insert(items) }
        // true makes Room run the insert inside a database transaction.
        CoroutinesRoom.execute(dao.db, true, lambda)
    }
}
