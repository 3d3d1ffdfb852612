/*
 * Holds the resume state of a suspended StreamingPlugin.getOptimizedMountPoint call. The L$ and J$
 * fields keep its values across suspension, result receives the resumed value and label tracks
 * progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OptimizedMountPointContinuation extends ContinuationImpl {
   public MediaSession L$0;
   public ParserState L$1;
   public MountPointInfo L$2;
   public String L$3;
   public ServerConnection L$4;
   public long J$0;
   public Object result;
   public int label;
   public final StreamingPlugin this$0;

   public OptimizedMountPointContinuation(StreamingPlugin plugin, ContinuationImpl completion) {
      super(completion);
      this.this$0 = plugin;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes null for the first two arguments, leaving the saved fields above as the
      // source of the call's state.
      return this.this$0.getOptimizedMountPoint(null, null, this);
   }
}
