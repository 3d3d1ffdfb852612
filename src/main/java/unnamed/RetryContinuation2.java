/*
 * Saved state for a suspended MeetingManager.onReconnect call; invokeSuspend stores the resume
 * value and re-enters onReconnect with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link MeetingManager#onReconnect}.
 */
public final class RetryContinuation2 extends ContinuationImpl {
  public boolean Z$0;
  public boolean Z$1;
  public Object L$0;
  public int I$0;
  public int I$1;
  public Object result;
  public int label;
  public final MeetingManager this$0;

  public RetryContinuation2(MeetingManager meetingManager, ContinuationImpl continuationBase) {
    super(continuationBase);
    this.this$0 = meetingManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit of label marks a resume rather than a fresh call, per the Kotlin convention.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.onReconnect(false, false, this);
  }
}
