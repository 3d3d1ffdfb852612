/*
 * Holds the suspended state of ConferenceSession.update. Its fields keep the values that call
 * needs across a suspension, and invokeSuspend stores the resumed value and re-enters
 * update(false, this) so the call continues from label.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConferenceSessionContinuation extends ContinuationImpl {
    public ArrayList items;
    public int label;
    public String names;
    public final ConferenceSession session;
    public ArrayList pending;
    public Object result;

    public ConferenceSessionContinuation(ConferenceSession conferenceSession, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.session = conferenceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.session.update(false, this);
    }
}
