/*
 * Dialog button listener that starts the settings activity from the stored activity, passing a
 * theme extra of 0. activity must be set before a click, because it serves as both the Intent's
 * context and the launcher; parent is not read here.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity;

class ZAnalytics$User$3$1 implements DialogInterface.OnClickListener {
    public Activity activity;
    public ZAnalytics.UserTaskResult<Boolean> parent;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, AppticsAnalyticsSettingsActivity.class);
        intent.putExtra("theme", 0);
        activity.startActivity(intent);
    }
}
