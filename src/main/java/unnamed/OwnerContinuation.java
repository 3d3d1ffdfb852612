/*
 * Continuation for ConferenceSession.resumeSession. It keeps the owner, a key, the last result and
 * a label between suspensions. On resumption it stores the result, sets label's top bit and
 * re-enters resumeSession with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final ConferenceSession owner;
    public String key;
    public Object result;
    public int label;

    public OwnerContinuation(ConferenceSession conferenceSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = conferenceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ConferenceSession.resumeSession(this.owner, this);
    }
}
