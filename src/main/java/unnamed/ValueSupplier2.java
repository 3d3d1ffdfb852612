/*
 * Single-method interface whose get2 yields an untyped Object value.
 */
package unnamed;

public interface ValueSupplier2 {
    Object get2();
}
