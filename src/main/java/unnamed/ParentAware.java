/*
 * Contract for objects that can be attached to a parent of the same type.
 */
package unnamed;

public interface ParentAware {
  void attachParent(ParentAware parentAware);
}
