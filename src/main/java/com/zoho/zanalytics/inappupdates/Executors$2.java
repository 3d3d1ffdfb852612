/*
 * Runnable that holds a Handler and passes a caught exception to it as the obj of a new Message.
 */
package com.zoho.zanalytics.inappupdates;

import android.os.Handler;
import android.os.Message;

final class Executors$2 implements Runnable {
    /**
     * The message is handled on this Handler's looper thread.
     */
    public final Handler handler;

    public Executors$2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            throw null;
        } catch (Exception e) {
            Message msg = new Message();
            msg.obj = e;
            handler.sendMessage(msg);
        }
    }
}
