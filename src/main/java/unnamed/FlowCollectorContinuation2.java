/*
 * Saved state for a suspended collectLatestNotNull call; invokeSuspend stores the resume value and
 * re-enters that function with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Continuation state of {@link FlowUtilsKt#collectLatestNotNull}.
 */
public final class FlowCollectorContinuation2 extends ContinuationImpl {
  public JobHandle pendingJob;
  public Function1 pendingBlock;
  public Object result;
  public int label;

  public FlowCollectorContinuation2(CoroutineContinuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label, per the Kotlin convention, tells the function this is a
    // resume rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    return FlowUtilsKt.collectLatestNotNull(null, 0L, null, this);
  }
}
