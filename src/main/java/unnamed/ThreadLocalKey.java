/*
 * Wraps a ThreadLocal as a key whose equality and hash come from it; since ThreadLocal keeps
 * identity equality, two keys match only when they wrap the same instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements KeyMarker {
   public final ThreadLocal threadLocal;

   public ThreadLocalKey(ThreadLocal threadLocal) {
      this.threadLocal = threadLocal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ThreadLocalKey)) {
         return false;
      }
      ThreadLocalKey otherKey = (ThreadLocalKey) other;
      if (!Intrinsics.areEqual(this.threadLocal, otherKey.threadLocal)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.threadLocal.hashCode();
   }

   @Override
   public final String toString() {
      return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
   }
}
