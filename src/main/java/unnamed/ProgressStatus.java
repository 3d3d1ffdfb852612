/*
 * A status that prints itself as IN_PROGRESS.
 */
package unnamed;

public final class ProgressStatus extends StatusBase {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
