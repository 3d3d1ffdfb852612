package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

/**
 * Process-wide state of the analytics modules: the application context (set by
 * BaseEventApplication.initModules), their preferences and the device's tracking choice.
 */
public final class AppContextHolder2 {
    public static Context context;

    /** Set up by the logger module when it is registered; null without one. */
    public static Lazy logFileManager;

    private static DeviceTrackingState trackingSettings;

    private AppContextHolder2() {
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences getPreferences() {
        return context.getSharedPreferences("apptics_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized DeviceTrackingState getTrackingSettings() {
        if (trackingSettings == null) {
            trackingSettings = new DeviceTrackingState(context, getPreferences());
        }
        return trackingSettings;
    }
}
