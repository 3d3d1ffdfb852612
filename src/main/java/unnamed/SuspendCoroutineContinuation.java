/*
 * Continuation for a suspended VideoRoomStreamingMember.createPeerConnection call. On resumption,
 * invokeSuspend saves the result, sets the sign bit of label and calls createPeerConnection again
 * with zero arguments and itself, so the method picks up from this object's state rather than
 * starting over.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendCoroutineContinuation extends ContinuationImpl {
    public MutexEntry entry;
    public WebRtcPeerConnectionSession session;
    public Mutex mutex;
    public long handleId;
    public Object result;
    public final VideoRoomStreamingMember owner;
    public int label;

    public SuspendCoroutineContinuation(VideoRoomStreamingMember videoRoomStreamingMember, ContinuationImpl continuation) {
        super(continuation);
        this.owner = videoRoomStreamingMember;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createPeerConnection(0L, 0L, this);
    }
}
