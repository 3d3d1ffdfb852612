/*
 * Dialog cancel listener that, on cancel, broadcasts ZA_UNSUPPORTED_UPDATE_CONTINUE_EVENT through
 * the shared alert's local broadcast manager.
 */
package com.zoho.zanalytics.inappupdates;

import android.content.DialogInterface;

class AppUpdateAlert$8 implements DialogInterface.OnCancelListener{
    public AppUpdateAlert alert;

    @Override
    public void onCancel(DialogInterface dialog) {
        alert.broadcastEvent(AppUpdateAlertEvents.ZA_UNSUPPORTED_UPDATE_CONTINUE_EVENT);
    }
}
