/*
 * Holds one BackgroundJob, set in the constructor and never reassigned.
 */
package unnamed;

public final class ConfigHolder2 {
    public final BackgroundJob delegate;

    public ConfigHolder2(BackgroundJob delegate) {
        this.delegate = delegate;
    }
}
