package unnamed;

/**
 * Single constant used as a marker; toString gives a fixed label, not the constant name.
 */
public enum IK0 {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
