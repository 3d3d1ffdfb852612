/*
 * Reads and writes one string in a named SharedPreferences file opened in private mode (0); writes
 * are committed synchronously.
 */
package com.zoho.zanalytics.inappupdates;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefWrapper {
    /**
     * Holds whichever file the last call opened and is replaced on every call.
     */
    public static SharedPreferences prefs;

    public static String getPrefString(Context context, String key, String prefName) {
        prefs = context.getSharedPreferences(prefName, 0);
        // A missing key returns "" rather than null, so callers cannot tell an absent key from a
        // stored empty string.
        if (prefs.contains(key)) {
            return prefs.getString(key, null);
        }
        return "";
    }

    public static void putPrefString(Context context, String key, String val, String prefName) {
        prefs = context.getSharedPreferences(prefName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        // commit blocks until the write is on disk, so calls from the UI thread do that I/O there.
        editor.commit();
    }

}
