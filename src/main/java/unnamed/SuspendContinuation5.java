/*
 * Continuation for a suspended RemotePublisherMember.updateRemoteMemberForNewFeedId2 call. On
 * resumption, invokeSuspend stores the result, sets the sign bit of label and re-enters that
 * method with placeholder arguments plus itself, leaving the remaining fields for that method's
 * use.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public StreamInfoEvent event;
    public RemoteMember member;
    public long feedId;
    public Object result;
    public final RemotePublisherMember owner;
    public int label;

    public SuspendContinuation5(RemotePublisherMember remotePublisherMember, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remotePublisherMember;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateRemoteMemberForNewFeedId2(0L, null, null, this);
    }
}
