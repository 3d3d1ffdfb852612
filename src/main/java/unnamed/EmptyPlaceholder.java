/*
 * A PlaceholderBase subclass that adds no members or behaviour of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {
}
