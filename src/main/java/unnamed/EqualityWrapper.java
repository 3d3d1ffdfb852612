/*
 * Wraps a WrappedValue and forwards equals, hashCode and toString to it, so two wrappers compare
 * by their delegates.
 */
package unnamed;

public final class EqualityWrapper {
    public final WrappedValue delegate;

    public EqualityWrapper(WrappedValue type) {
        this.delegate = type;
    }

    @Override
    public final boolean equals(Object other) {
        // A non-wrapper, null included, is never equal, even one that equals the delegate itself.
        if (!(other instanceof EqualityWrapper)) {
            return false;
        }
        WrappedValue otherType = ((EqualityWrapper) other).delegate;
        return this.delegate.equals(otherType);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
