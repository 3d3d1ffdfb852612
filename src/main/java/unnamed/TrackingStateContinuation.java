package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a suspending update call on owner.
 */
public final class TrackingStateContinuation extends ContinuationImpl {
  // Owning AppticsDeviceTrackingState instance
  public final AppticsDeviceTrackingState owner;

  // Internal coroutine state storage variables
  public Object savedArgument;
  public Object savedResult;
  public ContinuationLocal savedState;
  public int stateFlags;

  public TrackingStateContinuation(AppticsDeviceTrackingState owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Store result and update coroutine state flags
    this.savedArgument = result;
    // The sign bit is set on every resume before update is re-entered with this same continuation.
    this.stateFlags |= Integer.MIN_VALUE;
    // Resume coroutine execution with this continuation
    return this.owner.update(this);
  }
}
