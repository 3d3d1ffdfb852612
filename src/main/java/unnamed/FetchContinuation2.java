/*
 * Keeps the locals and result of AnnouncementNotifications.whenStarted across suspension. On
 * resuming it stores the result, sets the label's sign bit to mark a resumption, and re-enters
 * whenStarted with null and this.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public StatsRequest L$0;
    public Ref.ObjectRef L$1;
    public Object result;
    public int label;

    public FetchContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnnouncementNotifications.whenStarted(null, this);
    }
}
