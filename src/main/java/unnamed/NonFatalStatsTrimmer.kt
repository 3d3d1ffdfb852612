package unnamed

import android.os.CancellationSignal

import com.zoho.apptics.core.AppticsDB
import androidx.room.RoomSQLiteQuery

suspend fun trimNonFatalStats( db: AppticsDB, sessionId: Long, policy: CrashSyncManager ) {
    val maxRows = policy.maxSyncAttempts
    val userInfoDao = db.nonFatalDao()
    val query = RoomSQLiteQuery.acquire("SELECT rowId FROM NonFatalStats WHERE sessionId = ? ORDER BY rowId ASC", 1)
    query.bindLong(1, sessionId)
    val signal = CancellationSignal()
    val idList: List<Long> = DbCoroutines.runQuery(userInfoDao.database, signal, NonFatalQueryTask(userInfoDao, query, 0))
    // Below maxRows there is nothing to trim; at exactly maxRows the delete list is empty. With 12
    // rows and maxRows 10, the two oldest ids are deleted.
    if (idList.size < maxRows) return
    // Oldest rows come first, so this leaves the newest maxRows rows in place.
    val idsToDelete = idList.subList(0, idList.size - maxRows)
    db.nonFatalDao().let { DbCoroutines.runInTransaction(it.database, NonFatalIdsTask(it, idsToDelete, 0)) }
}
