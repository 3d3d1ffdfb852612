/*
 * Records how one engagement sync turned out for a stats row. It runs EngagementRowQuery in a Room
 * transaction, with 1 on success and 0 on failure. Only a failed request whose status is 3 or 5
 * goes on to log debug lines and run AttemptResetTask on the manager's dispatcher.
 */
package unnamed

import android.util.Log
import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import kotlinx.coroutines.withContext

internal suspend fun EngagementManager.syncEngagement(db: AppticsDB, request: NetworkResponse, rowId: Int) {
    if (request.isSuccessful) {
        val dao = db.engagementStatsDao()
        CoroutinesRoom.execute(dao.database, true, EngagementRowQuery(dao, rowId, 1))
        // Returning here means the status check below only ever sees failed requests.
        return
    } else {
        val dao = db.engagementStatsDao()
        CoroutinesRoom.execute(dao.database, true, EngagementRowQuery(dao, rowId, 0))
    }
    val status = request.status
    if (status == 3 || status == 5) {
        val s = "Engagement sync failed for rowId $rowId with status code ${NetworkResponse.statusName(status)}"
        if(DebugFlags.enabled) Log.d("Apptics Debug", s, null)
        val s1 = "Resetting attempt for engagement with rowId $rowId with previous sync timestamp ${lastSyncTimestamp.get()}"
        if(DebugFlags.enabled) Log.d("Apptics Debug", s1, null)
        withContext(dispatcher, AttemptResetTask(rowId, this))
    }
}
