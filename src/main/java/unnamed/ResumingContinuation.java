/*
 * Saved state for a suspended VideoRoomSessionManager.addMember call; invokeSuspend records the
 * resume value and re-enters addMember with the owner and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link VideoRoomSessionManager#addMember}.
 */
public final class ResumingContinuation extends ContinuationImpl {
  public Object pendingFirst;
  public Object pendingSecond;
  public String pendingName;
  public MemberInfo pendingInfo;
  public MemberState pendingState;
  public long pendingTime;
  public Object lastValue;
  public int flags;
  public final VideoRoomSessionManager owner;

  public ResumingContinuation(VideoRoomSessionManager videoRoomSessionManager, ContinuationImpl continuationBase) {
    super(continuationBase);
    this.owner = videoRoomSessionManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.lastValue = obj;
    // Setting the sign bit of flags marks this continuation as resumed, per the Kotlin convention,
    // so addMember picks up its saved state.
    this.flags |= Integer.MIN_VALUE;
    return VideoRoomSessionManager.addMember(this.owner, null, this);
  }
}
