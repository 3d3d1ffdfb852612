/*
 * Carries ConferenceSession.initConference across suspension: the resumed value lands in input
 * before that method is entered again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncContinuation extends ContinuationImpl {
    public Object input;
    public String result;
    public final ConferenceSession this$0;
    public int state;

    public AsyncContinuation(ConferenceSession conferenceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conferenceSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        // The sign bit marks a resumption, so initConference reuses this object instead of making
        // a new one.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.initConference(this);
    }
}
