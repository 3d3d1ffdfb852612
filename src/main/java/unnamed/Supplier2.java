/*
 * Single-method source of a value, returned as an untyped Object.
 */
package unnamed;

public interface Supplier2 {
    Object get();
}
