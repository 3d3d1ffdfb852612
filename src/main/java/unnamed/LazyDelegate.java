package unnamed;

import javax.inject.Provider;

/**
 * A {@link Provider} that forwards {@link #get()} to a delegate provider.
 */
public final class LazyDelegate implements Provider {
    public SharedHelper initializer;
    public volatile Provider delegate;

    @Override
    public final Object get() {
        // Throws NullPointerException while delegate is unset.
        return delegate.get();
    }
}
