package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.analytics.AnalyticsModuleImpl;
import com.zoho.apptics.feedback.AppticsFeedback;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process-wide state of the analytics modules: the application context (set by
 * BaseEventApplication.initModules), their preferences and the device's tracking choice.
 */
public final class AppticsModuleState {
    public static Context context;

    /** Set up by the logger module when it is registered; null without one. */
    public static Lazy logFileManager;

    private static DeviceTrackingState trackingSettings;
    private static EngagementManager engagementManager;

    /** The application and the modules' lifecycle listeners (made on first use, for the context then set). */
    public static Lazy lifecycleTracker = LazyKt.lazy(() -> new ActivityLifecycleTracker(context));

    private AppticsModuleState() {
    }

    public static Context getContext() {
        return context;
    }

    public static Context context() {
        return context;
    }

    /** Drops what was made for an earlier context (tracking state, engagement manager). */
    public static synchronized void resetState() {
        trackingSettings = null;
        engagementManager = null;
    }

    /** The stored engagements of the analytics database, for the current context. */
    public static synchronized EngagementManager engagementManager() {
        if (engagementManager == null || engagementManager.getContext() != context) {
            engagementManager = new EngagementManager(context, AppticsFeedback.INSTANCE.getAppticsDB());
        }
        return engagementManager;
    }

    /** The queue of recorded engagements waiting to be uploaded (the analytics module's). */
    public static SuspendFunctionHost flushManager() {
        return AnalyticsModuleImpl.INSTANCE.engagements;
    }

    /** Where the device's tracking mode is stored. */
    public static DeviceTrackingState settingsStore() {
        return getTrackingSettings();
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
