package com.zoho.zanalytics;

import org.json.JSONObject;

class BasicInfo {

    public static final int DEFAULT_VALUE;

    /**
     * The tracking mode the module runs in; 0 until set.
     */
    public static int mode;

    static {
        DEFAULT_VALUE = 0;
        new JSONObject();
    }

    /**
     * The session start time serves as the id; -1 when no session exists.
     */
    public static long currentSessionId() {
        return SessionProcessor.getSession() == null ? -1L : SessionProcessor.getSession().startTime;
    }

}
