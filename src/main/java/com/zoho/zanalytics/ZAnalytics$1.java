/*
 * Background task that initializes user info, then sends a message with arg1 = 1 and obj = true to
 * a main-looper handler, so result receives true on the main thread.
 */
package com.zoho.zanalytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ZAnalytics$1 implements Runnable {
    public ZAnalytics.UserTaskResult<Boolean> result;

    @Override
    public void run() {
        UInfoProcessor.initialize();
        Handler handler = new ZAnalytics.UserResultsHandler<>(Looper.getMainLooper(), result);
        Message msg = new Message();
        msg.arg1 = 1;
        msg.obj = true;
        handler.sendMessage(msg);
    }
}
