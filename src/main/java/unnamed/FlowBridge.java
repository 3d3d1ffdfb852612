/*
 * Runs the collection of a flow as a coroutine and reports only whether it suspended. collect
 * builds a collect action and a draw callback, both bound to this instance, and wraps the flow in
 * a DensityWrapper. It then starts a ConferenceRunCoroutine with them under the caller's
 * continuation. The constructor passes every argument to JobState unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class FlowBridge extends JobState {
    @Override
    public final Object collect(CollectableFlow collectableFlow, Continuation continuation) {
        CollectAction collectAction = new CollectAction(this, null, 0);
        DrawCallback drawCallback = new DrawCallback(9, this);
        CoroutineLambda coroutineLambda = WithContextCall.INSTANCE;
        DensityWrapper densityWrapper = new DensityWrapper(collectableFlow);
        Object result = CoroutineScopeFactory.startCoroutine(new ConferenceRunCoroutine(collectableFlow, collectAction, drawCallback, densityWrapper, null), continuation);
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        UnitResult unit = UnitResult.INSTANCE;
        // Any completed value is replaced by Unit. Callers therefore get COROUTINE_SUSPENDED when
        // the coroutine parks, and Unit otherwise.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public FlowBridge(AlignmentSpec positionalThreshold, ChangeHandler velocityThreshold, boolean skipSlowAnimations, String all, ValueSource canReturnImmediately, ValueProvider callback) {
        super(positionalThreshold, velocityThreshold, skipSlowAnimations, all, canReturnImmediately, callback);
    }
}
