package unnamed;

/**
 * Holds the Reporter installed for the process, or null when none is installed.
 */
public final class ReporterHolder {
    public static Reporter reporter;

    private ReporterHolder() {
    }
}
