/*
 * Writes one attempt time onto a set of stored rows. A numeric table type picks the DAO, the
 * update runs through RoomSuspendRunner on that DAO's database, and the row ids are logged
 * afterwards.
 */
package unnamed

import android.util.Log

import com.zoho.apptics.core.AppticsDB

class AttemptTimeUpdater(
	private val tableType: Int,
	private val rowIds: ArrayList<*>,
	private val attemptTime: Long
) {

	suspend fun update(database: AppticsDB) {
		// Type 1 updates the ANR rows and type 2 the user info rows. Any other value returns
		// before the log line.
		when (tableType) {
			1 -> {
				val anrDao = database.anrDao()
				RoomSuspendRunner.execute(
					anrDao.database,
					AnrAttemptTimeUpdate(anrDao, rowIds, attemptTime, 1)
				)
			}

			2 -> {
				val userInfoDao = database.getUserInfoDao()
				RoomSuspendRunner.execute(
					userInfoDao.db,
					UserInfoAttemptTimeUpdate(userInfoDao, rowIds, attemptTime, 2)
				)
			}

			else -> return
		}

		val capitalizedTag = "AppticsCrashTracker"
		val message = "$capitalizedTag - Updated the last attempt time for rows: $rowIds"
		if (EngagementTracker.getPendingEngagements()) {
			Log.d("Apptics Debug", message, null)
		}
	}
}
