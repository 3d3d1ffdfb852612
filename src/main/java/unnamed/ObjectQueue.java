/*
 * Queue contract for adding, removing, clearing and checking for emptiness.
 */
package unnamed;

public interface ObjectQueue {
  boolean offer(Object element);

  Object poll();

  void clear();

  boolean isEmpty();
}
