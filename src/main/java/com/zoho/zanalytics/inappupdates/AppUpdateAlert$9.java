/*
 * Receives the update-info lookup result and starts the matching update flow on the shared
 * AppUpdateAlert, reporting each outcome as a broadcast event. requestcode picks the branch, and
 * both fields must be set before the task completes. alert.updateManager and alert.activity are
 * used unchecked, so a missing updateManager surfaces inside the try and is reported as
 * IMPRESSION_FAILED_EVENT.
 */
package com.zoho.zanalytics.inappupdates;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

class AppUpdateAlert$9 implements OnCompleteListener<AppUpdateInfo> {
    public int requestcode;
    public AppUpdateAlert alert;

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) task.getResult();
            try {
                // A requestcode other than 1 or 2 does nothing on a successful lookup.
                if (requestcode == 1) {
                    /**
                     * If an update is available, start the flow of type 0 with request code 599.
                     * Else listen for install state and complete an already downloaded update.
                     */
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(0)) {
                        alert.updateManager.startUpdateFlowForResult(appUpdateInfo, 0, alert.activity, 599);
                        // Set only after startUpdateFlowForResult returns, so a start that throws
                        // leaves it false; AppUpdateAlertActivity saves it across recreation.
                        alert.playCoreFlowStarted = true;
                    } else {
                        alert.broadcastEvent(AppUpdateAlertEvents.CRITERIA_FOR_IMPRESSION_FAILED_EVENT);
                    }

                    // Registered whether or not a flow was started, so install-state changes are
                    // still broadcast when no new flow begins.
                    alert.updateManager.registerListener(alert.installStateListener);

                    // Code 11 triggers completeUpdate at once, the same step installStateListener
                    // takes when it later sees 11.
                    if (appUpdateInfo.installStatus() == 11) {
                        alert.updateManager.completeUpdate();
                    }
                } else if (requestcode == 2) {
                    /**
                     * If an update is available, start the flow of type 1 with request code 601.
                     */

                    if ((appUpdateInfo.updateAvailability() == 2 || appUpdateInfo.updateAvailability() == 3)
                    && appUpdateInfo.isUpdateTypeAllowed(1)
                    ) {
                        alert.updateManager.startUpdateFlowForResult(appUpdateInfo, 1, alert.activity, 601);
                        alert.playCoreFlowStarted = true;
                        // Returning skips the criteria-failed broadcast, which is reached only
                        // when the availability check fails.
                        return;
                    }
                    alert.broadcastEvent(AppUpdateAlertEvents.CRITERIA_FOR_IMPRESSION_FAILED_EVENT);
                }
            } catch (Exception e) {
                alert.broadcastEvent(AppUpdateAlertEvents.IMPRESSION_FAILED_EVENT);
            }
        } else {
            task.getException().printStackTrace();
            // A failed lookup is reported with the same event as an exception raised while
            // starting a flow.
            alert.broadcastEvent(AppUpdateAlertEvents.IMPRESSION_FAILED_EVENT);
        }
    }
}
