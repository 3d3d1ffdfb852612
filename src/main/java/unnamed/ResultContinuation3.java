/*
 * Continuation state for the suspending SyncRunner.run: invokeSuspend stores the resumed result
 * and re-enters run with this object, which resumes at the saved label.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Ref.ObjectRef target;
    public SyncItem owner;
    public Object result;
    public int label;

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SyncRunner.run(null, 0L, this);
    }
}
