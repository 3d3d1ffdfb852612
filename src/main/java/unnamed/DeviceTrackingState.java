package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.core.AppticsResourceProcessor;

/**
 * The stored tracking choice of this device (an AppticsTrackingState code).
 */
public final class DeviceTrackingState {
    public final Context context;
    public final SharedPreferences preferences;

    public DeviceTrackingState(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Until a choice is stored: usage and crash tracking with PII when the project's tracking
     * setting (AppticsResourceProcessor) is "true", else -1 (unknown).
     */
    public int getStateCode() {
        int initial = "true".equals(new AppticsResourceProcessor().getTrackingEnabled())
                ? AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.code : AppticsTrackingState.UNKNOWN.code;
        return preferences.getInt("tracking_state", initial);
    }

    public void setStateCode(int code) {
        preferences.edit().putInt("tracking_state", code).apply();
    }

    /** The stored mode (the tracking state code), -2 while none is stored; EngagementTracker.start stores the first. */
    public int getMode() {
        return preferences.getInt("tracking_state", -2);
    }

    public void setMode(int mode) {
        setStateCode(mode);
    }

    /** True in the states with crash tracking (with or without PII). */
    public boolean isCrashTrackerEnabled() {
        int code = getStateCode();
        return code == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.code
                || code == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII.code
                || code == AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII.code
                || code == AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII.code;
    }

    /** True in the states with usage tracking (with or without PII). */
    public boolean isUsageTrackingEnabled() {
        int code = getStateCode();
        return code == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.code
                || code == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII.code
                || code == AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII.code
                || code == AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII.code;
    }

    /** False while the state is unknown and after NO_TRACKING was chosen. */
    public boolean isEnabled() {
        int code = getStateCode();
        return code != AppticsTrackingState.UNKNOWN.code && code != AppticsTrackingState.NO_TRACKING.code;
    }
}
