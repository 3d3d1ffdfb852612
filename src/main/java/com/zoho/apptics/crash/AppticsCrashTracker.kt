package com.zoho.apptics.crash

import com.zoho.apptics.feedback.AppticsFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContextHolder2
import unnamed.AppticsModule
import unnamed.ConfigType
import unnamed.CrashHandler
import unnamed.CrashSyncManager
import unnamed.CrashSyncTask
import unnamed.CrashTrackerSync

/**
 * The crash tracker module, registered by name from BaseEventApplication.initModules. At each start
 * it installs its handler of uncaught exceptions (CrashHandler stores the crash) and sends what was
 * stored before: the crashes (CrashSyncTask), then the non-fatals (CrashTrackerSync).
 */
object AppticsCrashTracker : AppticsModule() {
    private var current: CrashSyncManager? = null
    private var handler: CrashHandler? = null

    /** The stored crashes and non-fatals; made for the application's context. */
    val manager: CrashSyncManager
        @Synchronized get() = current?.takeIf { it.context === AppContextHolder2.getContext() }
            ?: CrashSyncManager(AppContextHolder2.getContext(), AppticsFeedback.appticsDB).also { current = it }

    override fun getConfig(): ConfigType = ConfigType.CRASH_TRACKER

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
