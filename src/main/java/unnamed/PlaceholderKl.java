/*
 * Final PlaceholderBase subclass whose only constructor passes 0 upward.
 */
package unnamed;

public final class PlaceholderKl extends PlaceholderBase {

    protected PlaceholderKl() {
        super(0);
    }
}
