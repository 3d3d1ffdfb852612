/*
 * Links one downstream observer to the registry it is subscribed in. The registry reference also
 * serves as the disposed flag, and clearing it atomically makes sure the entry is removed at most
 * once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<ObserverRegistry> implements CancellableTask {
   public final DownstreamObserver observer;

   public AtomicDisposable(DownstreamObserver observer, ObserverRegistry observerRegistry) {
      this.observer = observer;
      this.lazySet(observerRegistry);
   }

   @Override
   public final void dispose() {
      // getAndSet hands the registry to only the first caller, so repeated or concurrent dispose
      // calls remove this entry once.
      ObserverRegistry observerRegistry = this.getAndSet(null);
      if (observerRegistry != null) {
         observerRegistry.remove(this);
      }
   }

   @Override
   public final boolean isDisposed() {
      return this.get() == null;
   }
}
