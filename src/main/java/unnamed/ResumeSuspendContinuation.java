/*
 * A continuation frame for JwtRepository.resume: each resume records the result and calls resume
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final JwtRepository owner;

    public ResumeSuspendContinuation(JwtRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps its lower bits, e.g. label 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        label = i;
        return JwtRepository.resume(this.owner, null, this);
    }
}
