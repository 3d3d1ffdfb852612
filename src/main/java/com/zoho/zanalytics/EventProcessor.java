package com.zoho.zanalytics;

import android.content.ContentValues;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stores tracked events in the event table until they are sent.
 */
class EventProcessor {
    private EventProcessor() {
    }

    /**
     * Stores one event with its optional value and data. Nothing is stored while tracking is off.
     */
    static void addEvent(String eventName, String value, HashMap<String, String> data, boolean isTimed) {
        if (!Utils.isEnabled()) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("event", eventName);
            values.put("value", value);
            values.put("data", data == null ? null : new JSONObject(data).toString());
            values.put("timed", isTimed ? 1 : 0);
            values.put("time", System.currentTimeMillis());
            values.put("u_id", UInfoProcessor.getUserId());
            DataManager.getInstance().getDatabase().insert("event", null, values);
        } catch (Exception e) {
            Utils.logException(e);
        }
    }
}
