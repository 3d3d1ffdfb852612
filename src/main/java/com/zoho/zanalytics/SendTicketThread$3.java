/*
 * Runs on the UI thread after a failed send: finishes the activity unless finishActivity is true,
 * then calls onFailure on any listener.
 */
package com.zoho.zanalytics;

class SendTicketThread$3 implements Runnable
{
    public SendTicketThread val$e;

    @Override
    public void run()
    {
        if (!val$e.finishActivity)
        {
            val$e.activity.finish();
        }
        SupportStatus statusListener = val$e.statusListener;
        if (statusListener != null)
        {
            statusListener.onFailure();
        }
    }

}
