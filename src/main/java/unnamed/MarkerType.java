/*
 * Marker interface that adds nothing to the kK0 interface it extends.
 */
package unnamed;

public interface MarkerType extends kK0 {}
