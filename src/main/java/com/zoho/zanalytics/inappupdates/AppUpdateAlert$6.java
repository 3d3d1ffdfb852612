/*
 * Dialog cancel listener that reports a cancelled dialog as ZA_IGNORE_EVENT through the shared
 * alert's local broadcast.
 */
package com.zoho.zanalytics.inappupdates;

import android.content.DialogInterface;

class AppUpdateAlert$6 implements DialogInterface.OnCancelListener {
    public AppUpdateAlert alert;

    @Override
    public void onCancel(DialogInterface dialog) {
        alert.broadcastEvent(AppUpdateAlertEvents.ZA_IGNORE_EVENT);
    }
}
