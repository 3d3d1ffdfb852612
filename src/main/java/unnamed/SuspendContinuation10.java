/*
 * Coroutine continuation for StreamingRemoteConnectionImpl.initPlugin3; its fields keep locals
 * across suspension points, and invokeSuspend stores the resumed result and re-enters initPlugin3
 * with this continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation10 extends ContinuationImpl {
   public final StreamingRemoteConnectionImpl host;
   public CallableInvocation owner;
   public Mutex iterator;
   public long position;
   public List list;
   public Object result;
   public int label;

   public SuspendContinuation10(final StreamingRemoteConnectionImpl inviteAddress, final ContinuationImpl completion) {
      super(completion);
      this.host = inviteAddress;
   }

   @Override
   public final Object invokeSuspend(final Object p) {
      this.result = p;
      // Setting the sign bit tells initPlugin3 it is resuming this continuation rather than
      // starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.host.initPlugin3(null, this);
   }
}
