/*
 * Runs one cancellation action, chosen by kind, for a completion node. Kind 0 disposes the target.
 * Kind 1 calls the target function with the cause. Any other kind resumes the target continuation
 * with the job's state: a Failure state resumes with a failure built from its cause, and any other
 * state resumes with the unboxed state. isFinal reports false for every kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends CompletionNode {
    public final int kind;

    public final Object target;

    public CancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isFinal() {
        Boolean result;
        switch(this.kind) {
            case 0:
                result = Boolean.FALSE;
                return result;
            case 1:
                result = Boolean.FALSE;
                return result;
            default:
                result = Boolean.FALSE;
                return result;
        }
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // The kind must match the type of the target, or the cast throws ClassCastException.
        switch(this.kind) {
            case 0:
                Disposable4 disposable = (Disposable4)target;
                disposable.dispose();
                break;
            case 1:
                ((Function1)target).invoke(cause);
                break;
            default:
                SuspendContinuation continuation = (SuspendContinuation)this.target;
                JobImpl job = this.getJob();
                Object state = JobImpl.STATE.get(job);
                if (state instanceof Failure) {
                    continuation.resumeWith(ResultUtils.createFailure(((Failure)state).cause));
                } else {
                    continuation.resumeWith(JobStates.unboxState(state));
                }
        }

    }
}
