/*
 * Holds the resume state for a suspended Conference.determineMediaServer call on one
 * ConferenceSession and re-enters that function when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetermineMediaServerContinuation extends ContinuationImpl {
   public int label;
   public final ConferenceSession this$0;
   public Object result;

   public DetermineMediaServerContinuation(ConferenceSession session, ContinuationImpl completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit flags this object as a resumed continuation for the re-entered call.
      this.label |= Integer.MIN_VALUE;
      return Conference.determineMediaServer(this.this$0, this);
   }
}
