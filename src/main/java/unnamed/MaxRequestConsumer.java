/*
 * Singleton callback that asks a reactive-streams Subscription for Long.MAX_VALUE items, which is
 * unbounded demand.
 */
package unnamed;

import org.reactivestreams.Subscription;

public enum MaxRequestConsumer implements JsonConsumer {
   INSTANCE;

   @Override
   public final void accept(Object subscription) {
      ((Subscription) subscription).request(Long.MAX_VALUE);
   }
}
