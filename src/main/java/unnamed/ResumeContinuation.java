/*
 * Continuation state for a suspended call to MeetingManager.disconnectCameraSource. Resuming
 * stores the result, sets the sign bit of the label, and re-enters that call with both flags
 * false.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        MeetingManager meetingManager = MeetingManager.INSTANCE;
        // Passing this continuation lets the callee read the stored result and the flagged label
        // and carry on from where it suspended.
        return MeetingManager.disconnectCameraSource(false, false, this);
    }
}
