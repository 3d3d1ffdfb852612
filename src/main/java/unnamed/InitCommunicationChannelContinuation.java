package unnamed;

public final class InitCommunicationChannelContinuation extends Ir1 implements c90 {
    public InitCommunicationChannelContinuation(int arity, QF $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        YG coroutineSingletons = YG.COROUTINE_SUSPENDED;
        U42.c($result);
        UiUtils.log(MeetingManager.INSTANCE, "key:: initCommunicationChannel-- onClosed ");
        return DE1.a;
    }

    @Override
    public final QF create(QF $completion) {
        return new InitCommunicationChannelContinuation(1, $completion);
    }

    @Override
    public final Object invoke(Object obj) {
        InitCommunicationChannelContinuation invoke = (InitCommunicationChannelContinuation) create((QF) obj);
        DE1 unit = DE1.a;
        invoke.invokeSuspend(unit);
        return unit;
    }
}
