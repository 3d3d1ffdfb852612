/*
 * Wraps a Provider3 so that the factory's first completed result is cached and returned by every
 * later get(), using double-checked locking over the volatile instance field.
 */
package unnamed;

public final class ScopedSingletonProvider implements ExtendedCallbacks {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider3 factory;
    public volatile Object instance;

    /**
     * An already scoped provider is returned as is, so wrapping twice adds no second layer.
     */
    public static ExtendedCallbacks wrap(Provider3 provider) {
        if (provider instanceof ScopedSingletonProvider) {
            return (ExtendedCallbacks) provider;
        }
        ScopedSingletonProvider scopedProvider = new ScopedSingletonProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.factory = provider;
        return scopedProvider;
    }

    @Override public final Object get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = factory.get();
                    Object current = this.instance;
                    // The lock is reentrant, so a factory that calls get() again may already have
                    // stored an instance; a different outer result signals a cycle and is
                    // rejected.
                    if (current != UNINITIALIZED && current != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    //After the initialization of the scoped dependency's instance the factory is no longer necessary and it can be garbage collected
                    this.factory = null;
                }
            }
        }
        return instance;
    }
}
