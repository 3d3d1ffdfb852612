/*
 * Continuation for the owner's suspending emit: on resumption it records the result, sets the sign
 * bit of stateFlags and calls emit again with this continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation4 extends ContinuationImpl {

  public final FlowCollector owner;
  /**
   * Value delivered on the latest resumption.
   */
  public Object savedResult;
  /**
   * The sign bit is set on each resumption.
   */
  public int stateFlags;

  public FlowCollectorContinuation4(FlowCollector owner, Continuation disposable) {
    super(disposable);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object obj) {
    // Store result, mark as resumed and re-enter emit
    this.savedResult = obj;
    this.stateFlags |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
