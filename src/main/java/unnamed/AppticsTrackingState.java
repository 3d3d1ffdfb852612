package unnamed;

/**
 * The user's choice of what the analytics modules may send. The order of the constants is the
 * order the settings screen switches on; code is the value stored on the device. Codes 4, 5 and 6
 * are the states without PII (crashes and feedback are then stored without the user), -1 means no
 * choice has been stored yet.
 */
public enum AppticsTrackingState {
    USAGE_AND_CRASH_TRACKING_WITH_PII(1),
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII(4),
    ONLY_USAGE_TRACKING_WITH_PII(2),
    ONLY_USAGE_TRACKING_WITHOUT_PII(5),
    ONLY_CRASH_TRACKING_WITH_PII(3),
    ONLY_CRASH_TRACKING_WITHOUT_PII(6),
    NO_TRACKING(7),
    UNKNOWN(-1);

    public final int code;

    AppticsTrackingState(int code) {
        this.code = code;
    }
}
