/*
 * Holds the composition key under which a magnifier's position in root is shared.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final CompositionKey magnifierPositionKey = new CompositionKey("MagnifierPositionInRoot");
}
