/*
 * Exposes one shared NullSafeFactory, built once at class load around Function23.INSTANCE.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public static final NullSafeFactory defaultSpec;

    static {
        Function23 function23 = Function23.INSTANCE;
        defaultSpec = new NullSafeFactory(function23);
    }
}
