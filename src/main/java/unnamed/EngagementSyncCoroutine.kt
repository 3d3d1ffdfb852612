/*
 * Uploads stored engagement records one at a time after deleting records older than seven days.
 * The whole pass runs while holding the repository's mutex. Nothing is sent when the tracking
 * preference is false or the mutex is already held. After each send, the response status updates
 * shared preferences: the last-synced time and a blocked flag. Database reads and the purge run on
 * the repository's dispatcher.
 */
package unnamed

import android.util.Log
import com.zoho.apptics.core.engage.EngagementStats
import java.util.Calendar
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class EngagementSyncCoroutine(
    private val engagementRepo: EngagementManager,
    private val forceSync: Boolean
) {

    suspend fun sync() {
        val mtx = engagementRepo.mutex
        if (
            AppticsModuleState.getPreferences().getBoolean(
                "engagement_tracking_status",
                true
            ).not()
        ) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "Engagement not added due to disabled status.", null)
            }
            return
        }
        // Checking isLocked instead of suspending on the lock makes an overlapping call return at
        // once rather than queue behind the running sync.
        if (mtx.isLocked) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "Sync Engagement mutex has been locked.", null)
            }
        } else {
            mtx.withLock {
                // The threshold is now minus seven calendar days, so the purge below gets the time
                // one week ago.
                val threshold = Calendar.getInstance().apply {
                    add(Calendar.DATE, -7)
                }
                withContext(engagementRepo.dispatcher) {
                    engagementRepo.purgeOldEngagements(threshold)
                }

                var outstandingInfo: EngagementStats? =
                    withContext(engagementRepo.dispatcher) {
                        engagementRepo.loadFirstEngagement()
                    }
                var synced = 0
                // maxSyncRows caps records sent per pass; with a value of 2 and five stored
                // records, three stay for a later sync.
                while (outstandingInfo != null && synced < engagementRepo.maxSyncRows) {
                    val statsJson = "Engagement Stats:${outstandingInfo.statsJson}"
                    if (DebugFlags.enabled) {
                        Log.d("Apptics Debug", statsJson, null)
                    }
                    val info = outstandingInfo
                    val response = engagementRepo.sendEngagement(
                        info.rowId,
                        info.deviceRowId,
                        info.userRowId,
                        info.statsJson
                    )
                    // Every status except 3 counts as a sync attempt and stamps the current time.
                    if (response.status != 3) {
                        engagementRepo.prefs.edit()
                            .putLong(
                                "lastEngagementSyncedTime",
                                System.currentTimeMillis()
                            )
                            .apply()
                    }
                    // Status 5 leaves the blocked flag set and stops the loop; any other status
                    // clears the flag before continuing.
                    if (response.status == 5) {
                        engagementRepo.prefs.edit()
                            .putBoolean("isEngagementSyncBlocked", true)
                            .apply()
                        break
                    }
                    engagementRepo.prefs.edit().putBoolean("isEngagementSyncBlocked", false)
                        .apply()
                    // The count rises only after a send that did not block, and forceSync ends the
                    // pass after that one record.
                    synced++
                    if (forceSync) {
                        break
                    }
                    // The next record is looked up relative to the one just sent.
                    outstandingInfo = withContext(engagementRepo.dispatcher) {
                        engagementRepo.loadNextEngagement(outstandingInfo)
                    }
                }
            }

        }
    }
}
