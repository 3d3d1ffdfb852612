/*
 * A two-argument suspending lambda. Run with a ValueHolder3, it calls ScrollController.dispatch
 * with the holder's delegate, that delegate's state, the captured delay and 1. It then completes
 * with Unit without ever suspending. invoke builds a fresh instance through create, which stores
 * the argument in L$0 for invokeSuspend to read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine2 extends SuspendingLambdaBase implements Function2 {
    public final long $delayMillis;
    public Object L$0;

    public StateUpdateCoroutine2(long delayMillis, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$delayMillis = delayMillis;
    }

    /**
     * Every call returns a new instance with the same delay, so one lambda can run many times
     * without sharing L$0.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        StateUpdateCoroutine2 coroutine2 = new StateUpdateCoroutine2(this.$delayMillis, continuation);
        coroutine2.L$0 = value;
        return coroutine2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a ValueHolder3, or the cast throws ClassCastException.
        return ((StateUpdateCoroutine2) create((ValueHolder3) value, (CoroutineContinuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any dispatch happens.
        ResultSupport.throwOnFailure(result);
        ValueHolder3 valueHolder3 = (ValueHolder3) this.L$0;
        ScrollController.dispatch(valueHolder3.delegate, valueHolder3.delegate.state, this.$delayMillis, 1);
        return UnitResult.INSTANCE;
    }
}
