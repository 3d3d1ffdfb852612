package unnamed;

import android.util.Log;

import com.zoho.apptics.crash.AppticsCrashTracker;

import java.util.Map;

/**
 * Records exceptions the app catches and carries on from: each goes to the log with its details, and
 * to the crash module as a non-fatal, sent at the next start.
 */
public final class RuntimeLog {
    private RuntimeLog() {
    }

    public static void captureException(Throwable error, Map<String, String> details) {
        Log.e("RuntimeLog", details == null ? String.valueOf(error) : error + " " + details, error);
        AppticsCrashTracker.INSTANCE.trackNonFatal(error, details);
    }
}
