package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class InitCommunicationChannelContinuation extends SuspendLambda implements Function1<Object, Object> {
    public InitCommunicationChannelContinuation(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UiUtils.requireMessage(MeetingManager.INSTANCE, "key:: initCommunicationChannel-- onClosed ");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation $completion) {
        return new InitCommunicationChannelContinuation(1, $completion);
    }

    @Override
    public final Object invoke(Object obj) {
        InitCommunicationChannelContinuation invoke = (InitCommunicationChannelContinuation) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        invoke.invokeSuspend(unit);
        return unit;
    }
}
