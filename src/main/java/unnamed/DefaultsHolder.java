/*
 * Creates a single DefaultsImpl when the class loads and exposes it as a static final, so every
 * access gets the same instance.
 */
package unnamed;

public abstract class DefaultsHolder {

    public static final DefaultsImpl sharedInstance = new DefaultsImpl();
}
