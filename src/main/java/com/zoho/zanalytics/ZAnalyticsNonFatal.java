package com.zoho.zanalytics;

import org.json.JSONObject;

public class ZAnalyticsNonFatal {

    public static void reportNonFatal(Throwable throwable, JSONObject additional){
        // waits until the non-fatal processor's lock is free
        synchronized (NonFatalProcessor.lock){
        }
    }
}
