package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.engage.EngagementStats

private suspend fun AppticsDB.engagementStatsCollector(stats: EngagementStats) {
    // The DAO's insert: kind 0 of DatabaseWriteCallable, in a transaction.
    CoroutinesRoom.execute(engagementStatsDao().database, true, DatabaseWriteCallable(engagementStatsDao(), stats, 0))
}
