package com.zoho.zanalytics;

import android.content.ContentValues;

/**
 * Queues finished crashes and sessions in their tables for sending.
 */
class SyncManager {
    private SyncManager() {
    }

    /**
     * Stores the crash with the number of the send attempt.
     */
    static void syncCrash(Crash crash, String attempt) {
        ContentValues values = new ContentValues();
        values.put("details", crash.details);
        values.put("attempt", attempt);
        values.put("u_id", UInfoProcessor.getUserId());
        DataManager.getInstance().getDatabase().insert("crash", null, values);
    }

    /**
     * Stores a finished session.
     */
    static void syncSession(Session session) {
        ContentValues values = new ContentValues();
        values.put("starttime", session.startTime);
        values.put("endtime", session.endTime);
        values.put("u_id", UInfoProcessor.getUserId());
        DataManager.getInstance().getDatabase().insert("session", null, values);
    }
}
