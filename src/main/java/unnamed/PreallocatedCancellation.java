package unnamed;

/**
 * Preallocated singleton exception that uses the shared stack trace of {@link u01}.
 */
public final class PreallocatedCancellation extends u01 {
    public static final PreallocatedCancellation INSTANCE = new PreallocatedCancellation();

    static {
        // Replaces the trace captured at construction with the shared u01.O trace.
        INSTANCE.setStackTrace(u01.O);
    }
}
