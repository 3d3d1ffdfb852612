/*
 * Drives two flows for an activity. accept2 mounts a login helper fragment tied to an
 * AtomicSingleObserver. onComplete reads UpdateInfo from a finished task and then starts an update
 * flow, completes an install, or only logs. USE_NEW_API1 picks the update path: 0 starts the flow
 * with option type 1 and request code 500, and any other value uses type 0 and code 501 after
 * registering the install listener. Update work goes through the UpdateManagerImpl of
 * AppUpdateRegistry.module, impressions go to AppUpdateRegistry.sendStats, and every log call is
 * gated by DebugFlags.enabled.
 */
package unnamed

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import io.reactivex.internal.disposables.DisposableHelper

/**
 * USE_NEW_API1 is read only in onComplete; accept2 does not depend on it.
 */
class AppUpdateCallback(
    val USE_NEW_API1: Int
    , val activity: Activity
): TaskCompleteListener, EventConsumer {
    override fun accept2(observer: AtomicSingleObserver) {
        // The same observer is given to this receiver's action and to the cancel callback
        // installed at the end of accept2.
        val resultReceiver = LoginResultReceiver(LoginResultAction(activity, 5, observer))
        val foundActivity = UiUtils.findActivity(activity)
        // The cast throws ClassCastException when the found activity is not a BaseActivity.
        val _this = foundActivity as BaseActivity
        // The extra is read once and then blanked in the intent, so a later call on the same
        // intent no longer sees the earlier id.
        val extra_id = _this.intent.getStringExtra("extra_id") ?: ""
        _this.intent.putExtra("extra_id", "")
        val fragment = LoginHelperFragment()
        val extras = Bundle()
        extras.putParcelable("login_extra_result_receiver", resultReceiver)
        extras.putString("extra_id", extra_id)
        fragment.setArguments(extras)
        val transaction = TransactionRecord(_this.supportFragmentManager)
        transaction.addOperation(0, fragment, "login_helper_fragment", 1)
        transaction.commitInternal(false)
        _this.supportFragmentManager.apply {
            execPendingActions(true)
            forcePostponedTransactions()
        }
        DisposableHelper.setCancellable(observer, CancelCallback(
            CancelLoginAction(activity, 0)
        ))
    }

    /**
     * When task.g() is true but task.e() yields null, nothing happens, not even a log.
     */
    override fun onComplete(task: Task<*>) {
        when (USE_NEW_API1) {
            0 -> {
                if (task.g()) {
                    val info = task.e() as UpdateInfo?
                    if (info != null) {
                        val availability = info.updateAvailability
                        // Worked case: availability 3 with a non-null intent for type 1 starts the
                        // flow. Availability 3 with a null intent, or availability 1, takes this
                        // no-update branch.
                        if (availability != 2 && availability != 3 || info.updateIntent(UpdateOptions.forType(1)) == null) {
                            if (DebugFlags.enabled) {
                                Log.d("Apptics Debug",
                                    "AppticsAppUpdate - There are currently no updates available in the store.",
                                    null)
                            }
                        } else if (!activity.isFinishing && !activity.isDestroyed) {
                            // Only SendIntentException is caught, so any other exception from
                            // startUpdateFlow or sendStats leaves onComplete.
                            try {
                                val module = AppUpdateRegistry.module
                                (module.updateManager() as UpdateManagerImpl).startUpdateFlow(info, 1, activity, 500)
                                val config = module.updateConfig()
                                // An impression is sent only when a config exists and its mode is
                                // not "3". A null config skips stats, but the flow has already
                                // started.
                                if (config != null && config.mode != "3") {
                                    AppUpdateRegistry.sendStats(config.updateId, UpdateEvent.IMPRESSION)
                                }
                            } catch (e: IntentSender.SendIntentException) {
                                // The stack trace is printed every time, while the formatted
                                // message is logged only in debug mode.
                                e.printStackTrace()
                                val message = "AppticsAppUpdate: \n ".concat(ThrowableUtils.stackTraceString(e))
                                if (DebugFlags.enabled) {
                                    Log.e("Apptics Debug", message, null)
                                }
                            }
                        } else {
                            if (DebugFlags.enabled) {
                                Log.d("Apptics Debug",
                                    "AppticsAppUpdate - The activity has been finished or destroyed.", null)
                            }
                        }
                    }
                } else {
                    if (DebugFlags.enabled) {
                        Log.d("Apptics Debug", "AppticsAppUpdate - The update information task has failed.", null)
                    }
                }
            }
            else -> {
                if (task.g()) {
                    val info = task.e() as UpdateInfo?
                    if (info != null) {
                        // Unlike the 0 path, only availability 2 qualifies here. Availability 3
                        // falls through to the install status check.
                        if (info.updateAvailability == 2 && info.updateIntent(UpdateOptions.forType(0)) != null) {
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                try {
                                    val module = AppUpdateRegistry.module
                                    val manager = module.updateManager() as UpdateManagerImpl
                                    val listener = AppUpdateRegistry.installListener
                                    // The listener is registered while holding the manager's
                                    // monitor and before startUpdateFlow, so it is in place when
                                    // the flow begins. It is registered again on every qualifying
                                    // completion.
                                    synchronized(manager) {
                                        manager.listeners.register(listener)
                                    }
                                    (module.updateManager() as UpdateManagerImpl).startUpdateFlow(info, 0, activity, 501)
                                    // Here the impression is sent whenever a config exists, with
                                    // no mode check.
                                    val config = module.updateConfig()
                                    if (config != null) {
                                        AppUpdateRegistry.sendStats(config.updateId, UpdateEvent.IMPRESSION)
                                    }
                                } catch (e: IntentSender.SendIntentException) {
                                    e.printStackTrace()
                                    val message = "AppticsAppUpdate: \n ".concat(ThrowableUtils.stackTraceString(e))
                                    if (DebugFlags.enabled) {
                                        Log.e("Apptics Debug", message, null)
                                    }
                                }
                            } else {
                                if (DebugFlags.enabled) {
                                    Log.d("Apptics Debug",
                                        "AppticsAppUpdate - The activity has been finished or destroyed.", null)
                                }
                            }
                        } else if (info.installStatus == 11) {
                            (AppUpdateRegistry.module.updateManager() as UpdateManagerImpl).completeUpdate()
                            // completeUpdate above runs on install status 11 without the
                            // activity-state check that the flow path needs.
                            if (DebugFlags.enabled) {
                                Log.d("Apptics Debug",
                                    "AppticsAppUpdate - The installation status is set to \"downloaded\".", null)
                            }
                        } else {
                            if (DebugFlags.enabled) {
                                Log.d("Apptics Debug",
                                    "AppticsAppUpdate - There are currently no updates available in the store.",
                                    null)
                            }
                        }
                    }
                } else {
                    if (DebugFlags.enabled) {
                        Log.d("Apptics Debug", "AppticsAppUpdate - The update information task has failed.", null)
                    }
                }
            }
        }
    }
}
