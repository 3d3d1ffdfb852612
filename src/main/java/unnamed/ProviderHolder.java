/*
 * Wraps a ColorTarget as an AnimationTarget without adding behaviour.
 */
package unnamed;

public final class ProviderHolder implements AnimationTarget {
    public final ColorTarget delegate;

    public ProviderHolder(ColorTarget delegate) {
        this.delegate = delegate;
    }
}
