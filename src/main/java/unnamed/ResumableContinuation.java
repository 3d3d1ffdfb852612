/*
 * Continuation object for MediaServerPluginHandler.removePlugin. invokeSuspend records the resumed
 * result, sets the sign bit of suspendFlags and re-enters removePlugin with null, 0L and itself,
 * leaving the saved fields for that method to read.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableContinuation extends ContinuationImpl {
   public Object result;
   public Object savedArg0;
   public Object savedArg1;
   public int suspendFlags;
   public Mutex savedCollector;
   public long savedIndex;
   public final MediaServerPluginHandler owner;

   public ResumableContinuation(MediaServerPluginHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.removePlugin(null, 0L, this);
   }
}
