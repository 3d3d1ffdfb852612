/*
 * Holds one shared ScopeHolder2, built once at class initialization from the DefaultScopeProvider
 * instance.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ScopeHolder2 defaultInstance;

    static {
        DefaultScopeProvider defaultScopeProvider = DefaultScopeProvider.instance;
        defaultInstance = new ScopeHolder2(defaultScopeProvider);
    }
}
