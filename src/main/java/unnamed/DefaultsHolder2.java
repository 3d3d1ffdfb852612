/*
 * Holds one shared NullSafeFactory around ServiceFactory.DEFAULT, created at class load.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final NullSafeFactory defaults = new NullSafeFactory(ServiceFactory.DEFAULT);
}
