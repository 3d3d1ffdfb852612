/*
 * Sends one update stat, pairing updateId with an action such as "download" or "impression", to
 * the appupdatestat API with device info attached; Executors.postStat queues it.
 */
package com.zoho.zanalytics.inappupdates;

import com.zoho.zanalytics.ZAApiRunner;

import java.util.HashMap;

final class Executors$1 implements Runnable {
    public final String updateId;
    public final String action;

    public Executors$1(String updateId, String action) {
        this.updateId = updateId;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("updateId", updateId);
            params.put("action", action);
            // Any failure of the request is swallowed, so a stat can be lost without notice.
            ZAApiRunner.runRequest("api/janalytic/v4/appupdatestat", params, ZAApiRunner.AdditionalInfo.DEVICE_INFO);
        } catch (Exception e) {
        }
    }
}
