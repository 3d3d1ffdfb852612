/*
 * A two-argument suspend lambda that starts fetching installation IDs and subscribes to the result
 * through RxJava observers; the only state it keeps is a reference to the owning application.
 * invoke builds a fresh instance bound to the given continuation and runs its body at once. The
 * body never suspends, so a call completes synchronously and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class ActivationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackstageApplication owner;

    public ActivationCoroutine(BackstageApplication application, Continuation continuation) {
        super(2, continuation);
        this.owner = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run is bound to its own continuation, so a new instance is made with the same owner
        // instead of reusing this one.
        return new ActivationCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivationCoroutine activationCoroutine = (ActivationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any work starts.
        ResultKt.throwOnFailure(obj);
        ComposeFlowUtils.asReplayFlow(BackstageHelper.fetchInstallationIds()).subscribe(new ConsumerSingleObserver(new FunctionConsumer(new ConsumerHolder(7)), new FunctionConsumer(ConsumerHolder.SHARED)));
        return Unit.INSTANCE;
    }
}
