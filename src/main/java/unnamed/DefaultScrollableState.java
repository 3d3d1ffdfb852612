/*
 * Holds the state of a scrollable position and hands the scrolling work to a ScrollDeltaDispatcher
 * that the constructor builds around this object. Raw deltas, scroll sessions and the in-progress
 * flag all go through that dispatcher. The forward and backward flags are derived states,
 * recomputed from lambdas that also receive this object. A single spring spec is built once in the
 * static block and shared by every instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class DefaultScrollableState implements ScrollableState {
    public final ParcelableIntState scrollPosition;
    public final ParcelableIntState activeScrolls;
    public final SharedEventSource mutex;
    public final ParcelableIntState upperBound;
    public final ScrollDeltaDispatcher scrollMutex;
    public final ComputedState canScrollForwardState;
    public final ComputedState canScrollBackwardState;
    public float lastDelta;
    public static final UCropRequest DEFAULT_SPRING;

    /**
     * The position starts at the given value, the scroll counter at 0 and the upper bound at
     * Integer.MAX_VALUE. The dispatcher and both derived states receive this object while it is
     * still being constructed, after the state fields above have been assigned.
     */
    public DefaultScrollableState(int initialPosition) {
        this.scrollPosition = MutableStateFactory.mutableStateOf(initialPosition);
        this.activeScrolls = MutableStateFactory.mutableStateOf(0);
        this.mutex = new SharedEventSource();
        this.upperBound = MutableStateFactory.mutableStateOf(Integer.MAX_VALUE);
        this.scrollMutex = new ScrollDeltaDispatcher(new Callback2(11, this));
        this.canScrollForwardState = StateFactory.derivedStateOf(new ScrollStateLambda(this, 1));
        this.canScrollBackwardState = StateFactory.derivedStateOf(new ScrollStateLambda(this, 0));
    }

    public final float dispatchRawDelta(float f) {
        return this.scrollMutex.dispatchRawDelta(f);
    }

    public final boolean a() {
        return this.scrollMutex.isScrollInProgress();
    }

    public final Object scroll(MutatePriority mutatePriority, Function2 binaryFunction, ContinuationImpl continuationBase) {
        Object mutate = this.scrollMutex.scroll(mutatePriority, binaryFunction, continuationBase);
        // A suspension is passed up as the COROUTINE_SUSPENDED marker, so the calling coroutine
        // waits; any other result from the dispatcher is dropped and Unit is returned instead.
        if (mutate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return mutate;
        }
        return Unit.INSTANCE;
    }

    public final boolean c() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    public final boolean d() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    static {
        DampingRatios dampingRatios = DampingRatios.INSTANCE;
        StiffnessValues stiffnessValues = StiffnessValues.INSTANCE;
        DEFAULT_SPRING = new UCropRequest(dampingRatios, 6, stiffnessValues);
    }
}
