/*
 * Runs on the UI thread after a ticket is sent. It finishes the activity unless finishActivity is
 * true, then reports success to the status listener. With no listener, it shows a short success
 * toast instead.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.widget.Toast;

class SendTicketThread$1 implements Runnable
{
    public SendTicketThread val$e;

    @Override
    public void run()
    {
        if (!val$e.finishActivity)
        {
            val$e.activity.finish();
        }
        SendTicketThread thread = val$e;
        SupportStatus statusListener = thread.statusListener;
        if (statusListener != null)
        {
            statusListener.onSuccess();
        }
        else
        {
            Activity activity = thread.activity;
            Toast.makeText(activity, activity.getResources()
                    .getString(com.zoho.backstage.R.string.zanalytics_feedback_success_alert_description),
                    Toast.LENGTH_SHORT).show();
        }
    }

}
