package unnamed;

/**
 * Number of activities created and not yet destroyed in this process, kept by ActivityTracker.
 */
public final class ActivityCounter {
    public static int count;

    private ActivityCounter() {
    }
}
