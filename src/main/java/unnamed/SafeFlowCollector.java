/*
 * Connects an upstream source to a downstream collector in one of two ways, fixed by which
 * constructor was used. Kind 0 creates a new HashSet for each collection and subscribes a
 * HashSetCollector that uses it. Kind 1 subscribes a subscriber built from the lock object, with a
 * cancellable variant chosen when the downstream supports it. Both kinds share the same selector
 * function.
 */
package unnamed;

import java.util.HashSet;

public final class SafeFlowCollector extends FlowOperator {
   public final BackstageHelper scope = DefaultFunctions.identity;
   public final Object holder;
   public final int kind;

   /**
    * Collectors built this way take the HashSet branch.
    */
   public SafeFlowCollector(FlowSource upstream) {
      super(upstream);
      this.kind = 0;
      this.holder = HashSetFactory.INSTANCE;
   }

   /**
    * Collectors built this way take the lock-object branch.
    */
   public SafeFlowCollector(Observable2 upstream) {
      super(upstream);
      this.kind = 1;
      this.holder = LockFactory.INSTANCE;
   }

   @Override
   public final void collectInto(FlowCollector3 downstream) {
      switch (this.kind) {
         case 0: {
            HashSet set;
            try {
               ((HashSetFactory) this.holder).getClass();
               // A new set is created for each call to collectInto, so separate collections never
               // share state.
               set = new HashSet<>();
            } catch (Throwable error) {
               // Fatal errors are rethrown; any other failure is passed to the downstream, and
               // nothing is subscribed.
               Exceptions.throwIfFatal(error);
               TipKt3.errorCall(error, downstream);
               return;
            }

            HashSetCollector collector = new HashSetCollector(downstream, this.scope, set);
            this.upstream.subscribe(collector);
            return;
         }
         default: {
            LockObject comparer = (LockObject) this.holder;
            // A downstream that supports cancellation gets the cancellable subscriber; every other
            // downstream gets the plain one.
            boolean cancellable = downstream instanceof CancellableCollector;
            BackstageHelper selector = this.scope;
            Observable2 source = this.upstream;
            if (cancellable) {
               CancellableCollector collector = (CancellableCollector) downstream;
               source.subscribe(new CancellableSubscriber(collector, selector, comparer));
            } else {
               source.subscribe(new CollectorSubscriber(downstream, selector, comparer));
            }
            return;
         }
      }
   }
}
