/*
 * Looks up, through Room, the engagement stats row just before the referenced one by rowId, and
 * returns null when the reference holds nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.os.CancellationSignal
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.engage.EngagementStats
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

internal suspend fun AppticsDB.previousEngagementStats(feedbackManager: Ref.ObjectRef<EngagementStats?>): EngagementStats? {
    feedbackManager.element?.let { stats->
        val dao = engagementStatsDao()
        val rowId = stats.rowId
        // Ordering by rowId descending with LIMIT 1 picks the nearest lower row; for rowId 7, that
        // is the greatest rowId below 7.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM EngagementStats WHERE rowId < ? ORDER BY rowId DESC LIMIT 1", 1)
        query.bindLong(1, rowId.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, EngagementStatsCall(dao, query, 0)) as EngagementStats?
    }
    return null
}
