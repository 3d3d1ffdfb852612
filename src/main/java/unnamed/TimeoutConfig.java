/*
 * Holds one default CacheSettings instance, created when the class loads.
 */
package unnamed;

public abstract class TimeoutConfig {
    public static final CacheSettings DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new CacheSettings(ComposeLambda.VARIANT_2, false, 818736383);
    }
}
