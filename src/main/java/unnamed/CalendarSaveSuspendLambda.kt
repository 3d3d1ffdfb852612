/*
 * Builds a suspend action that, given the database, runs two stats-DAO queries in order: one with
 * the calendar's time, then one with the maximum attempts.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

internal fun calendarSaveSuspendLambda(calendar: Calendar, config: RetryConfig): suspend (AppticsDB) -> Unit = { db ->
    val rescheduleDao = db.statsDao()
    runDaoQuery(rescheduleDao.database, DaoTimeQuery(3, calendar.timeInMillis, rescheduleDao))
    val attemptsDao = db.statsDao()
    runDaoQuery(attemptsDao.database, DaoCountQuery(config.maxAttempts, 2, attemptsDao))
}
