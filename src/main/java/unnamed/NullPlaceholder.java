/*
 * A Placeholder whose get always returns null.
 */
package unnamed;

public final class NullPlaceholder extends Placeholder {

    @Override
    public final PlaceholderValue get() {
        return null;
    }

}
