package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Saves process's state across suspension. L$0 to L$2 hold locals and label records the resume
 * point.
 */
public final class PublisherMemberContinuation extends ContinuationImpl {
    public MappedItem L$0;
    public LockOwner L$1;
    public Mutex L$2;
    public Object result;
    public int label;

    public final RemotePublisherMember this$0;

    public PublisherMemberContinuation(RemotePublisherMember remotePublisherMember, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = remotePublisherMember;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells process this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RemotePublisherMember.process(this.this$0, null, this);
    }
}
