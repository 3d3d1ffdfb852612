/*
 * Holds the suspended state of ConferenceSession.stopSession: fields for its saved locals and
 * resume result. invokeSuspend re-enters stopSession with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class CoroutineContinuation extends ContinuationImpl {
    public final ConferenceSession conference;
    public Object result;
    public int labelState;
    public Mutex currentStep;
    public NamedElementSet pendingCall;
    public boolean savedFlag;

    public CoroutineContinuation(ConferenceSession conferenceSession, ContinuationImpl continuation){
        super(continuation);
        this.conference = conferenceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the label so the re-entered call can tell a resumption from a fresh
        // call.
        this.labelState |= Integer.MIN_VALUE;
        return conference.stopSession(false, this);
    }
}
