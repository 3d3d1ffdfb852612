package unnamed

import android.util.Log
import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

class CrashRecordCleaner(
    val syncManager: CrashSyncManager,
    val calendar: Calendar,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    lateinit var savedManager: CrashSyncManager
    var savedValue: Any? = null
    var savedDao: CrashDao? = null
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val cleaner = CrashRecordCleaner(syncManager, calendar, completion)
        cleaner.scope = value
        return cleaner
    }

    override fun invoke(database: Any?, completion: Any?): Any? =
        (create(database as AppticsDB, completion as CoroutineContinuation) as CrashRecordCleaner)
            .invokeSuspend(Unit)

    /**
     * Runs three deletions in a fixed order, each of which may suspend. Labels 1 to 3 mark the
     * resume point after each one, and the state checks below skip the steps already done.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        val manager: CrashSyncManager
        val dao: CrashDao
        var current: CrashDao? = null
        var cutoff: Calendar? = null
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                // scope first holds the database passed to invoke. From here on it holds the dao,
                // which is restored from it on every resume.
                dao = (scope as AppticsDB).t()
                manager = syncManager
                val maxRetryCount = manager.maxRetryCount
                scope = dao
                savedManager = manager
                cutoff = calendar
                // savedValue carries the Calendar across the first suspension and the dao across
                // the second, so its cast depends on the label.
                savedValue = cutoff
                savedDao = dao
                label = 1
                // The first deletion is built from the manager's maxRetryCount.
                if (DbCalls.execute(dao.database, DeleteCrashesAboveRetryCall(maxRetryCount, 0, dao), this) === suspended) {
                    return suspended
                }
                current = dao
            }
            1 -> {
                current = savedDao
                cutoff = savedValue as Calendar
                manager = savedManager
                dao = scope as CrashDao
                ResultChecks.throwOnFailure(value)
            }
            // Resuming after the second deletion: only the third one is still to run.
            2 -> {
                current = savedValue as CrashDao
                manager = savedManager
                dao = scope as CrashDao
                ResultChecks.throwOnFailure(value)
            }
            // Resuming after the third deletion: nothing is left to run, so current is not
            // restored.
            3 -> {
                manager = savedManager
                dao = scope as CrashDao
                ResultChecks.throwOnFailure(value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (state <= 1) {
            // The cutoff is the given calendar's time in milliseconds; the second deletion is
            // built from it.
            val timeInMillis = cutoff!!.timeInMillis
            scope = dao
            savedManager = manager
            savedValue = current
            // Cleared because the Calendar now sits in savedValue's slot and the dao is carried
            // there instead.
            savedDao = null
            label = 2
            if (DbCalls.execute(current!!.database, DeleteCrashesBeforeCall(0, timeInMillis, current), this) === suspended) {
                return suspended
            }
        }
        if (state <= 2) {
            scope = dao
            savedManager = manager
            savedValue = null
            label = 3
            if (DbCalls.execute(current!!.database, DeleteOldestCrashesCall(0, current), this) === suspended) {
                return suspended
            }
        }
        // The message takes maxRetryCount as its number and is logged only when debug logging is
        // on.
        val message = StringHelper.wrap(
            manager.maxRetryCount,
            "AppticsCrashTracker - Removed the old crashes that are either greater than ",
            " or older than 7 days."
        )
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null)
        }
        // The dao is the coroutine's result, whichever resume path led here.
        return dao
    }
}
