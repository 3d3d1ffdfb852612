package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import java.util.concurrent.Callable
import com.zoho.apptics.core.exceptions.CrashStats

suspend fun countCrashStats(db: AppticsDB, stats: CrashStats): Int {
    val dao = db.crashDao()
    // Inserts the row (CrashStatsSaver); its new row id comes back as a Number and is narrowed
    // through Long to Int, so values beyond Int range wrap.
    return (CoroutinesRoom.execute(dao.db, true, Callable { dao.insertAdapter.insertAndReturnId(stats) }) as Number).toLong().toInt()
}
