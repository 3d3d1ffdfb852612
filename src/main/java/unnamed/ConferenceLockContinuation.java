package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Saves withLock's int, lock holder, mutex and resume label across suspension.
 */
public final class ConferenceLockContinuation extends ContinuationImpl {
    public int I$0;
    public LockHolder L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final Conference this$0;

    public ConferenceLockContinuation(Conference conference, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = conference;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this as a resumption of withLock.
        this.label |= Integer.MIN_VALUE;
        return Conference.withLock(this.this$0, 0, this);
    }
}
