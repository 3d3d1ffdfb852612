/*
 * Holds one shared ErrorLogger built from LockObject.DEFAULT and 1.
 */
package unnamed;

public final class DefaultInstances {
    public static final ErrorLogger DEFAULT = new ErrorLogger(LockObject.DEFAULT, 1);
}
