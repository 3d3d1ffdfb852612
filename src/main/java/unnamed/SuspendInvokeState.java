/*
 * Continuation for a suspending createRemoteConnection2 call on VideoRoomSessionManager. When
 * resumed, it stores the result and calls the method again, passing itself. key, arg0 to arg2 and
 * flag are not written here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeState extends ContinuationImpl {
   public final VideoRoomSessionManager owner;
   public String key;

   public Object arg0;
   public Object arg1;
   public Object arg2;
   public boolean flag;
   public Object result;
   public int label;
   public SuspendInvokeState(VideoRoomSessionManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit, so the step number held in the lower
      // bits of label survives the re-entry.
      this.label |= Integer.MIN_VALUE;
      return VideoRoomSessionManager.createRemoteConnection2(this.owner, null, false, this);
   }
}
