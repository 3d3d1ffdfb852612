/*
 * Adds no members to Supplier2; it only gives that contract a second type name.
 */
package unnamed;

public interface ExtendedSupplier extends Supplier2 {}
