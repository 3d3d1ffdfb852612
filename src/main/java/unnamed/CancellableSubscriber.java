/*
 * Holds its own upstream subscription, since it extends AtomicReference, and sends every outcome
 * downstream as an error. An item or a completion becomes a CancellationException, and an upstream
 * error is passed on unchanged.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableSubscriber extends AtomicReference implements ItemSubscriber {
   public final ConsumerSubscriber downstream;

   public CancellableSubscriber(ConsumerSubscriber downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void onComplete() {
      Object current = this.get();
      DisposableUtils cancelled = DisposableUtils.CANCELLED;
      // After this marks the reference CANCELLED, a second completion finds CANCELLED and sends
      // nothing.
      if (current != cancelled) {
         this.lazySet(cancelled);
         CancellationException error = new CancellationException();
         this.downstream.signalError(error);
      }

   }

   // Any item cancels this subscription and reports a cancellation downstream.
   @Override
   public final void onNext(Object value) {
      if (DisposableUtils.cancel(this)) {
         CancellationException error = new CancellationException();
         this.downstream.signalError(error);
      }

   }

   @Override
   public final void onSubscribe(UpstreamSubscription subscription) {
      DisposableUtils.setOnce(this, subscription, Long.MAX_VALUE);
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.signalError(error);
   }
}
