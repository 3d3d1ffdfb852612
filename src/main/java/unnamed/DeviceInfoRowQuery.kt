/*
 * Runs a one-placeholder Room query for the device-info row with the given rowId as a cancellable
 * coroutine read outside a transaction.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.queryDeviceInfo(rowId: Int): Any? {
    val dao = deviceInfoDao()
    val query = RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo WHERE rowId = ?", 1)
    // Room binding indices start at 1.
    query.bindLong(1, rowId.toLong())
    val signal = CancellationSignal()
    return CoroutinesRoom.execute(dao.database, false, signal, DeviceInfoDaoTask(dao, query, 2))
}
