/*
 * Runs CrashRowsQuery through DbTransactions for the given row ids, with the last crash attempt
 * timestamp and 0. It logs the ids when DebugFlags is enabled and returns the DAO.
 */
package unnamed

import android.util.Log
import com.zoho.apptics.core.AppticsDB
import java.util.ArrayList

internal suspend fun CrashTracker.resetAttempts(rowIds: ArrayList<Long>, db: AppticsDB): CrashStatsDao {
    val dao = db.t()

    DbTransactions.run(dao.database, CrashRowsQuery(dao, rowIds, lastCrashAttemptTimestamp.get(), 0))

    val s = "AppticsCrashTracker - Reset attempts for rows: $rowIds"

    if(DebugFlags.enabled) Log.d("Apptics Debug", s, null)

    return dao
}
