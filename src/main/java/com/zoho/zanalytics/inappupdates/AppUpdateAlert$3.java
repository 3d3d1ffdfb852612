/*
 * Dialog click listener that reads the update type from alertData on each click, then raises a
 * NullPointerException.
 */
package com.zoho.zanalytics.inappupdates;

import android.content.DialogInterface;

class AppUpdateAlert$3 implements DialogInterface.OnClickListener {
    /**
     * Must be assigned before the dialog can be clicked, because onClick dereferences it
     * unchecked.
     */
    public AppUpdateAlertData alertData;
    public AppUpdateAlert alert;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String updateType = alertData.updateType;
        throw null;
    }
}
