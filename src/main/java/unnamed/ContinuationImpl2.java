package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public String savedValue;
    public Object result;
    public int label;
    public final ConferenceSession session;

    public ContinuationImpl2(ConferenceSession session, ContinuationImpl $completion) {
        super($completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.session.initCommunicationChannel(this);
    }
}
