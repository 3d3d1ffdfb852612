/*
 * Trims one session's NonFatalStats rows down to policy.maxSyncAttempts. It first reads the
 * session's row ids, oldest first, outside a transaction. It then deletes the oldest surplus rows
 * inside a single transaction, one statement per id.
 */
package unnamed

import android.os.CancellationSignal

import com.zoho.apptics.core.AppticsDB
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

suspend fun trimNonFatalStats( db: AppticsDB, sessionId: Long, policy: CrashSyncManager ) {
    val maxRows = policy.maxSyncAttempts
    val userInfoDao = db.nonFatalDao()
    val query = RoomSQLiteQuery.acquire("SELECT rowId FROM NonFatalStats WHERE sessionId = ? ORDER BY rowId ASC", 1)
    query.bindLong(1, sessionId)
    val signal = CancellationSignal()
    val idList: List<Long> = CoroutinesRoom.execute(userInfoDao.database, false, signal, Callable {
        userInfoDao.database.query(query, signal).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }.also { query.release() }
    })
    // Example: with 7 ids and maxRows 5, the first 2 ids are deleted. With exactly 5 ids this
    // check passes, but the sublist is empty, so nothing is deleted.
    if (idList.size < maxRows) return
    // Oldest rows come first, so this leaves the newest maxRows rows in place.
    val idsToDelete = idList.subList(0, idList.size - maxRows)
    db.nonFatalDao().let { dao -> CoroutinesRoom.execute(dao.database, true, Callable {
        idsToDelete.forEach { id -> dao.database.openHelper.writableDatabase.execSQL("DELETE FROM NonFatalStats WHERE rowId = ?", arrayOf<Any>(id)) }
    }) }
}
