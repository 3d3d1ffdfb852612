package unnamed;

/**
 * Single-constant enum whose constant prints as "NotificationLite.Complete".
 */
public enum NotificationLite {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
