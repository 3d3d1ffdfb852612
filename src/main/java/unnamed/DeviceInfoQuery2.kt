package unnamed

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.queryDeviceInfo(rowId: Int): Any? {
    val dao = u()
    // The query has one argument, and the row id is bound to it as a long.
    val query = RoomQuery.acquire(1, "SELECT * FROM AppticsDeviceInfo WHERE rowId = ?")
    query.bindLong(1, rowId.toLong())
    // A new signal for each call lets this query be cancelled.
    val signal = CancellationSignal()
    return RoomCoroutines.executeCancellable(dao.database as RoomDb, signal, DeviceInfoDaoTask(dao, query, 2))
}
