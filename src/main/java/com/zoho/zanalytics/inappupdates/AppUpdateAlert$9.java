package com.zoho.zanalytics.inappupdates;

import unnamed.pl1;
import unnamed.tf3;
import unnamed.z9;

/**
 * Starts an update flow chosen by requestcode: 1 uses type 0 with code 599, and 2 uses type 1 with
 * code 601. These codes must match the ones AppUpdateAlertActivity.onActivityResult handles.
 */
class AppUpdateAlert$9 implements pl1<z9> {
    public int requestcode;
    public AppUpdateAlert alert;

    @Override
    public void a(tf3 task) {
        if (task.g()) {
            z9 appUpdateInfo = (z9) task.f();
            try {
                // Any requestcode other than 1 or 2 does nothing.
                if (requestcode == 1) {
                    /**
                     * If an update is available, start the flow of type 0 with request code 599.
                     * Else listen for install state and complete an already downloaded update.
                     */
                    if (appUpdateInfo.p() == 2 && appUpdateInfo.m(0)) {
                        alert.updateManager.a(appUpdateInfo, 0, alert.activity, 599);
                        // Set right after the flow starts, so onSaveInstanceState can keep it
                        // across recreation.
                        alert.playCoreFlowStarted = true;
                        throw null;
                    }

                    alert.broadcastEvent(AppUpdateAlertEvents.CRITERIA_FOR_IMPRESSION_FAILED_EVENT);

                    // Still registered when the first check fails, so a download in progress can
                    // report its states.
                    alert.updateManager.b(alert.installStateListener);

                    // Status 11 is the same status on which installStateListener completes the
                    // update.
                    if (appUpdateInfo.l() == 11) {
                        alert.updateManager.c();
                    }
                } else if (requestcode == 2) {
                    /**
                     * If an update is available, start the flow of type 1 with request code 601.
                     */

                    if ((appUpdateInfo.p() == 2 || appUpdateInfo.p() == 3)
                    && appUpdateInfo.m(1)
                    ) {
                        alert.updateManager.a(appUpdateInfo, 1, alert.activity, 601);
                        alert.playCoreFlowStarted = true;
                        throw null;
                    }
                    alert.broadcastEvent(AppUpdateAlertEvents.CRITERIA_FOR_IMPRESSION_FAILED_EVENT);
                }
            } catch (Exception e) {
                // An exception from starting the flow is reported as an impression failure instead
                // of propagating.
                alert.broadcastEvent(AppUpdateAlertEvents.IMPRESSION_FAILED_EVENT);
            }
        } else {
            // A failed task is logged and reported the same way as an exception.
            task.e().printStackTrace();
            alert.broadcastEvent(AppUpdateAlertEvents.IMPRESSION_FAILED_EVENT);
        }
    }
}
