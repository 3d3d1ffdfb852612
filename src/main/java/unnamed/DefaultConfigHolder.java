/*
 * Publishes LockObject.DEFAULT as DEFAULTS for implementing types.
 */
package unnamed;

public interface DefaultConfigHolder {
    public static final LockObject DEFAULTS = LockObject.DEFAULT;
}
