/*
 * Sends a ticket on a background thread. It stores the ticket through DataWrapper to get an id,
 * then hands it to TicketUploader.send. When the send fails, that id is marked as failed. Success
 * goes back to the activity's UI thread through SendTicketThread$1, and failure through
 * SendTicketThread$2 or an inline runnable. run reads all four public fields, so ticket,
 * finishActivity, statusListener and activity must be set before start.
 */
package com.zoho.zanalytics;

import android.app.Activity;

import java.util.HashMap;

/**
 * A separate thread to send a {@link com.zoho.zanalytics.Ticket}.
 *
 */
class SendTicketThread extends Thread
{
    @Override
    public void run()
    {
        // If insertTicket itself throws, this "-1" is the id passed to markTicketFailed.
        String zId = "-1";
        try
        {
            zId = String.valueOf(DataWrapper.insertTicket(ticket));

            HashMap<String, String> filePathItem = new
                    HashMap<String, String>();
            HashMap<String, String> procMap = new HashMap<>();
            HashMap<String, String> nameAndPath = new HashMap<>();
            // The three empty maps are created fresh for each send and passed along.
            if (TicketUploader.send(activity, ticket, zId, filePathItem, procMap, nameAndPath))
            {
                SendTicketThread$1 onSent = new SendTicketThread$1();
                onSent.val$e = this;
                activity.runOnUiThread(onSent);
            }
            else
            {
                DataWrapper.markTicketFailed(zId);
                SendTicketThread$2 onFailed = new SendTicketThread$2();
                onFailed.val$e = this;
                activity.runOnUiThread(onFailed);
            }
        }
        catch (Exception e)
        {
            Utils.logException(e);

            // An exception is reported the same way as a false send result, but through an inline
            // runnable rather than SendTicketThread$2.
            DataWrapper.markTicketFailed(zId);

            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!finishActivity)
                    {
                        activity.finish();
                    }
                    if (statusListener != null)
                    {
                        statusListener.onFailure();
                    }
                }
            });
            return;
        }
    }

     public Ticket ticket;

     public Boolean finishActivity;

     public SupportStatus statusListener;

     public Activity activity;

    public SendTicketThread()
    {

    }

}
