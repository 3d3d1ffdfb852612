/*
 * Continuation that resumes a suspended FlowCollector.emit call: invokeSuspend stores the resumed
 * result, marks the label and re-enters emit with this same object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector collector;

   public FlowEmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the label before emit is entered again
      this.label |= Integer.MIN_VALUE;
      // A null value is passed, so the value being emitted is not carried by this continuation.
      return this.collector.emit((Object)null, this);
   }
}
