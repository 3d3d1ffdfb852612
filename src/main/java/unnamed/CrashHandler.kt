package unnamed

import android.util.Log
import com.zoho.apptics.crash.AppticsCrashTracker
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * The crash tracker module's handler of uncaught exceptions (AppticsCrashTracker installs it): the
 * crash is stored as a CrashStats row (saveCrashStats), sent at the next start, and then handed to
 * the handler that was installed before.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            val crash = JSONObject()
                .put("errortype", "native")
                .put("message", error.stackTraceToString())
                .put("threadname", thread.name)
                .put("happenedat", System.currentTimeMillis())
                .put("happenedcount", 1)
            runBlocking { AppticsCrashTracker.manager.saveCrashStats(crash) }
        } catch (e: Exception) {
            if (DebugFlags.enabled) Log.d("Apptics Debug", "AppticsCrashTracker - The crash was not stored.", e)
        }
        previous?.uncaughtException(thread, error)
    }
}
