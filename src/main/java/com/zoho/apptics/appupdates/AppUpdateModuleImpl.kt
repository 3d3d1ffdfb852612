package com.zoho.apptics.appupdates

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zoho.apptics.analytics.AnalyticsModuleImpl
import unnamed.ActivityLifecycleAdapter
import unnamed.AppticsModuleState
import unnamed.AppticsModule
import unnamed.ConfigType
import unnamed.UpdateUserAction

/**
 * The in-app update module, registered by name from BaseEventApplication.initModules (its callers
 * also name it InAppUpdates, AppUpdateRegistry and RuntimeHolder). When an activity resumes while
 * no update is under way and none was answered in this run, it asks the store's update service
 * for an update; one the store offers starts the store's update flow from that activity: immediate
 * (result 500) where the store allows it, else flexible (result 501), whose install listener,
 * registered before the flow, installs the update once the store has downloaded it; one found
 * downloaded at a resume is installed then. EventActivity's result
 * handling reads the update (j()) and, when the flow was cancelled, resets it and reports the
 * user's answer.
 */
object AppUpdateModuleImpl : AppticsModule() {
    /** The update under way: the store's version code as its id, and its type ("2" immediate, "1" flexible). */
    class AppUpdate(val updateId: String, val updateType: String)

    @Volatile
    private var current: AppUpdate? = null
    @Volatile
    private var answered = false
    private var manager: AppUpdateManager? = null
    private var managerContext: Context? = null

    private val screenListener = object : ActivityLifecycleAdapter() {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            if (current == null && !answered) checkForUpdate(activity)
        }
    }

    /** Installs a flexible update once its download has ended (install status 11, downloaded). */
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) updateManager().completeUpdate()
    }

    /** The store's update service, made for the application's context. */
    @Synchronized
    fun updateManager(): AppUpdateManager {
        val context = AppticsModuleState.getContext()
        if (manager == null || managerContext !== context) {
            manager = AppUpdateManagerFactory.create(context)
            managerContext = context
        }
        return manager!!
    }

    override fun getConfig(): ConfigType = ConfigType.IN_APP_UPDATE

    override fun activityLifecycleListener(): Application.ActivityLifecycleCallbacks = screenListener

    private fun checkForUpdate(activity: Activity) {
        val store = updateManager()
        store.appUpdateInfo.addOnSuccessListener { info ->
            if (current != null || activity.isFinishing || activity.isDestroyed) return@addOnSuccessListener
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                if (info.installStatus() == InstallStatus.DOWNLOADED) store.completeUpdate()
                return@addOnSuccessListener
            }
            val type = if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) AppUpdateType.IMMEDIATE
                else if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) AppUpdateType.FLEXIBLE else return@addOnSuccessListener
            val immediate = type == AppUpdateType.IMMEDIATE
            current = AppUpdate(info.availableVersionCode().toString(), if (immediate) "2" else "1")
            if (!immediate) store.registerListener(installListener)
            store.startUpdateFlowForResult(info, type, activity, if (immediate) 500 else 501)
        }
    }

    /** The update under way, or null. */
    fun j(): AppUpdate? = current

    /** Ends the update under way; no other is offered in this run. */
    fun resetUpdateState() {
        current = null
        answered = true
    }

    /** Reports the user's answer to the update with the analytics module's events. */
    fun sendUserAction(updateId: String, action: UpdateUserAction) {
        AnalyticsModuleImpl.INSTANCE.recordEvent("APP UPDATE", action.name, mapOf("updateid" to updateId))
    }
}
