package unnamed;

/**
 * The app-wide error reporter that ThrowableRecorder looks up after logging a failure. Its callers
 * only read the installed instance from ReporterHolder.
 */
public interface Reporter {
}
