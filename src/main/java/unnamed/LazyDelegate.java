package unnamed;

/**
 * A {@link ValueProvider} that forwards {@link #get()} to a delegate provider.
 */
public final class LazyDelegate implements ValueProvider {
    public SharedHelper initializer;
    public volatile ValueProvider delegate;

    @Override
    public final Object get() {
        // Throws NullPointerException while delegate is unset.
        return delegate.get();
    }
}
