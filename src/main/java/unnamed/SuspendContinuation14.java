/*
 * Continuation object for a suspending method of SuspendOwner, carrying its state between
 * suspension and resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public int label;
    public final SuspendOwner receiver;
    public Object result;
    public SuspendOwner owner;
    public ExecState state;

    public SuspendContinuation14(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.receiver = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, the flag a suspend method checks so
        // it reuses this object rather than building a new one.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.receiver, null, this);
    }
}
