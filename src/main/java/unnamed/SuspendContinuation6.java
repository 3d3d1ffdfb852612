/*
 * Continuation for ConferenceSession.releaseMediaSession: holds its saved locals and resume
 * result, and re-enters that function on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation6 extends ContinuationImpl {
    public NamedElementSet stateA;
    public Mutex stateB;
    public Object result;
    public int labelBits;
    public final ConferenceSession owner;

    public SuspendContinuation6(final ConferenceSession owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resume, so releaseMediaSession reuses this object and its stored
        // label instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.releaseMediaSession(this);
    }
}
