/*
 * Declares a single getValue method that returns a value as an Object.
 */
package unnamed;

public interface LazyValue {
    Object getValue();
}
