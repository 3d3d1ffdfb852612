/*
 * Continuation frame for RemotePublisherMember.updateRemoteMember2, holding its saved locals and
 * state label. On resume it stores the result, marks the label and calls that method again with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public long savedLong;
    public StreamInfoEvent savedStreamInfo;
    public RemoteMember savedMember;
    public Object result;
    public int label;
    public final RemotePublisherMember publisher;

    public SuspendContinuation4(RemotePublisherMember publisher, ContinuationImpl continuation) {
        super(continuation);
        this.publisher = publisher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting bit 31 of label marks the frame as resumed, following the Kotlin coroutine
        // convention.
        this.label |= 0x80000000;
        return RemotePublisherMember.updateRemoteMember2(this.publisher, 0L, null, null, this);
    }
}
