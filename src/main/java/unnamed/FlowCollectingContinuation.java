/*
 * Continuation state for a suspend call that emits null to a flow collector; on resumption it
 * stores the result and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public FlowCollectingContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, which Kotlin suspend functions check to tell a resumption from
      // a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
