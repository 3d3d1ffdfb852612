/*
 * Keeps, for each original throwable, a list of the throwables suppressed into it, in a
 * ConcurrentHashMap whose WeakKey keys are registered with a reference queue; entries whose keys
 * have been enqueued are purged on each add.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/** Records suppressed exceptions per original exception, keyed by weak references. */
public final class SuppressionRecorder extends Base64Codec {

  public final WeakMapHolder weakSuppressedMap = new WeakMapHolder(17);

  /** Links a suppressed exception to the original exception. */
  @Override
  public final void addSuppressed(Throwable original, Throwable suppressed) {
    if (suppressed == original) {
      throw new IllegalArgumentException( "Self suppression is not allowed.", suppressed);
    }
    ConcurrentHashMap<WeakKey, List<Throwable>> map =
        (ConcurrentHashMap<WeakKey, List<Throwable>>) weakSuppressedMap.first;
    ReferenceQueue<Object> queue = (ReferenceQueue<Object>) weakSuppressedMap.second;
    // Clean up dead references.
    for (Reference<?> ref = queue.poll(); ref != null; ref = queue.poll()) {
      map.remove(ref);
    }

    // The lookup key is built without the queue; only a key that is actually inserted is
    // registered with it.
    List<Throwable> suppressedList = map.get(new WeakKey(original, null));

    if (suppressedList == null) {
      Vector<Throwable> vector = new Vector<>(2);
      // putIfAbsent settles a race: a thread that loses adopts the list already stored, so no
      // suppressed throwable is dropped.
      List<Throwable> tmp = map.putIfAbsent(new WeakKey(original, queue), vector);
      suppressedList = tmp != null ? tmp : vector;
    }

    suppressedList.add(suppressed);
  }
}
