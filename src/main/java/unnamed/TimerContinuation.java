/*
 * Holds the resume state for RoomSession's suspending findMember, keeping a long and two objects
 * across suspension. Resuming calls findMember again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
   public long J$0;
   public TimerStateHolder L$0;
   public TimerRequest L$1;
   public Object result;
   public int label;
   public final RoomSession this$0;

   public TimerContinuation(final RoomSession this$0, final ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit of label marks a resumed call, so findMember continues from the saved state
      // and is passed 0 for its long argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.findMember(0L, this);
   }
}
