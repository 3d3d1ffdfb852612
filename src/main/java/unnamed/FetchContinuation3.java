/*
 * Holds the resume state for the suspending fetch on LayoutState2, keeping the request, cache and
 * response across suspension. Resuming calls fetch again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
   public FetchRequest L$0;
   public FetchCache L$1;
   public FetchResponse L$2;
   public Object result;
   public int label;
   public final LayoutState2 this$0;

   public FetchContinuation3(final LayoutState2 this$0, final ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumed call, so fetch continues from the
      // saved label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch(this);
   }
}
