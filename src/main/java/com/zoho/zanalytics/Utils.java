package com.zoho.zanalytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Logging and state checks shared by the module. Exceptions are logged, never rethrown.
 */
class Utils {
    static final String TAG = "ZAnalytics";

    /**
     * The application context, set when the module starts; null before that.
     */
    static Context context;

    /**
     * Whether tracking is on. It is on until the app turns it off.
     */
    static volatile boolean enabled = true;

    Utils() {
    }

    static void logException(Throwable e) {
        Log.e(TAG, "exception", e);
    }

    static void logError(Throwable e) {
        Log.e(TAG, "error", e);
    }

    static void logDebug(Throwable e) {
        Log.d(TAG, "debug", e);
    }

    static boolean isEnabled() {
        return enabled;
    }

    /**
     * False when the module has no context yet or no network is connected.
     */
    static boolean isNetworkAvailable() {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
