package unnamed;

public final class StateUpdateContinuation extends Ir1 implements c90 {
    public final Object mArg;
    public final z8 mOwner;

    public StateUpdateContinuation(z8 owner, Object arg, QF continuation) {
        super(1, continuation);
        this.mOwner = owner;
        this.mArg = arg;
    }

    @Override
    public final QF create(QF continuation) {
        return new StateUpdateContinuation(this.mOwner, this.mArg, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((StateUpdateContinuation) create((QF) continuation)).invokeSuspend(DE1.a);
    }

    /**
     * Finishes without suspending. After z8.b runs, the value computed from mArg is written to
     * both owner.c.O and owner.e, in that order.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        YG coroutineSingletons = YG.COROUTINE_SUSPENDED;
        U42.c(result);
        z8 owner = this.mOwner;
        z8.b(owner);
        Object value = z8.a(owner, this.mArg);
        owner.c.O.setValue(value);
        owner.e.setValue(value);
        return DE1.a;
    }
}
