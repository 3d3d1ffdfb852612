/*
 * Stores the suspended state of WebRtcPeerConnectionSession.removeVideoViewByFeed between
 * resumptions: saved locals in L$0 to L$2 and J$0, the resume value in result, and the state
 * number in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public String L$0;
    public bG0 L$1;
    public aG0 L$2;
    public long J$0;
    public Object result;
    public int label;
    public final WebRtcPeerConnectionSession this$0;

    public SuspendContinuation3(WebRtcPeerConnectionSession webRtcPeerConnectionSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = webRtcPeerConnectionSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit in label marks a resumed call; the
        // method is then re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return WebRtcPeerConnectionSession.removeVideoViewByFeed(this.this$0, null, 0L, this);
    }
}
