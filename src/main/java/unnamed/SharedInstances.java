/*
 * Exposes a single DefaultHolder, created when the interface is initialized and shared by every
 * user.
 */
package unnamed;

public interface SharedInstances {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
