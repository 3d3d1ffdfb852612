package unnamed;

/**
 * What the analytics settings screen reads and stores: the tracking state, the PII setting, the
 * logs flag, and which optional modules are present.
 */
public interface SettingAction {
    int getPiiSetting();

    boolean isLoggerAvailable();

    AppticsTrackingState getTrackingState();

    boolean isLogsTrackingEnabled();

    void setLogsTrackingEnabled(boolean status);

    boolean isCrashTrackerAvailable();

    void setTrackingState(AppticsTrackingState trackingState);
}
