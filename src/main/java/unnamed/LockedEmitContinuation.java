package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LockedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Mutex previousState;
    public CollectorState savedCollector;
    public ValueHolder savedValue;
    public final FlowCollector2 emitter;

    public LockedEmitContinuation(FlowCollector2 emitter, SuspendCompletion continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming. emit then reuses it instead of
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
