/*
 * Dialog click listener that stores today's date as the last popup show date through the shared
 * alert, then raises an exception.
 */
package com.zoho.zanalytics.inappupdates;

import android.content.DialogInterface;

class AppUpdateAlert$4 implements DialogInterface.OnClickListener{
    public AppUpdateAlertData alertData;
    public AppUpdateAlert alert;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        alert.recordPopupShown(alertData.updateType);
        throw null;
    }
}
