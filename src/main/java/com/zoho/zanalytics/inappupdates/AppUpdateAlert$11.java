/*
 * Reads the payload from msg.obj, and every path through handleMessage, including the catch, then
 * raises a NullPointerException.
 */
package com.zoho.zanalytics.inappupdates;

import android.os.Handler;
import android.os.Message;

class AppUpdateAlert$11 extends Handler{
    @Override
    public void handleMessage(Message msg) {
        try {
            Object response = msg.obj;
            throw null;
        } catch(Exception exception){
            throw null;
        }
    }
}
