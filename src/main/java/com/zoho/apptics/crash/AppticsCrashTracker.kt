package com.zoho.apptics.crash

import com.zoho.apptics.feedback.AppticsFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.util.Log
import org.json.JSONObject
import unnamed.AppticsModuleState
import unnamed.AppticsModule
import unnamed.AppticsNetworkHelper
import unnamed.ConfigType
import unnamed.CrashHandler
import unnamed.CrashSyncManager
import unnamed.CrashSyncTask
import unnamed.CrashTrackerSync
import unnamed.DebugFlags
import unnamed.trackNonFatal

/**
 * The crash tracker module, registered by name from BaseEventApplication.initModules. At each start
 * it installs its handler of uncaught exceptions (CrashHandler stores the crash) and sends what was
 * stored before: the crashes (CrashSyncTask), then the non-fatals (CrashTrackerSync). An error the app
 * catches (RuntimeLog.captureException) is stored as a non-fatal of this run's session.
 */
object AppticsCrashTracker : AppticsModule() {
    private var current: CrashSyncManager? = null
    private var handler: CrashHandler? = null

    /** The stored crashes and non-fatals; made for the application's context. */
    val manager: CrashSyncManager
        @Synchronized get() = current?.takeIf { it.context === AppticsModuleState.getContext() }
            ?: CrashSyncManager(AppticsModuleState.getContext(), AppticsFeedback.appticsDB).also { current = it }

    /** This run's session: the non-fatals are kept per session. */
    private val sessionStart = System.currentTimeMillis()

    override fun getConfig(): ConfigType = ConfigType.CRASH_TRACKER

    /**
     * Stores a caught error as a non-fatal (trackNonFatal); nothing before the modules have started,
     * or when crashes are not stored either (crash reports switched off, error tracking off).
     */
    fun trackNonFatal(error: Throwable, details: Map<String, String>?) {
        if (AppticsModuleState.getContext() == null || !manager.appticsDeviceTrackingState.isCrashTrackerEnabled()
            || AppticsNetworkHelper.isVersionArchived() || !AppticsNetworkHelper.isErrorTrackingEnabled()) return
        try {
            val data = JSONObject()
                .put("errortype", "native")
                .put("message", error.stackTraceToString())
                .put("threadname", Thread.currentThread().name)
                .put("happenedat", System.currentTimeMillis())
                .put("customprops", details?.let { JSONObject(it) })
            runBlocking { manager.trackNonFatal(sessionStart, data) }
        } catch (e: Exception) {
            if (DebugFlags.enabled) Log.d("Apptics Debug", "AppticsCrashTracker - The non-fatal was not stored.", e)
        }
    }

    override fun onInitialized() {
        // Installed once per process: it stores each crash with the current manager.
        if (handler == null) {
            handler = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        val manager = manager
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) {
            CrashSyncTask(manager).run()
            CrashTrackerSync(manager)()
        }
    }
}
