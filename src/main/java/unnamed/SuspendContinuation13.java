/*
 * Saved state for a suspended LayoutState2.update call; invokeSuspend stores the resume value and
 * re-enters update on the owner with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link LayoutState2#update}.
 */
public final class SuspendContinuation13 extends ContinuationImpl {
  public PendingLayout pendingLayout;
  public LayoutEntry pendingEntry;
  public LayoutSnapshot pendingSnapshot;
  public long pendingTime;
  public Object result;
  public int flags;
  public final LayoutState2 owner;

  public SuspendContinuation13(LayoutState2 layoutState2, ContinuationImpl continuationBase) {
    super(continuationBase);
    this.owner = layoutState2;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of flags tells update, per the Kotlin convention, that it is resuming
    // this continuation.
    this.flags |= Integer.MIN_VALUE;
    return this.owner.update(0L, this);
  }
}
