package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.engage.EngagementStats

private suspend fun AppticsDB.engagementStatsCollector(stats: EngagementStats) {
    v().insert(stats)
}
