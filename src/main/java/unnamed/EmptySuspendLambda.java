package unnamed;

/**
 * Completes on its first resume without suspending, producing RS0(null).
 */
public final class EmptySuspendLambda extends Ir1 implements c90 {
    public EmptySuspendLambda(int arity, QF completion) {
        super(arity, completion);
    }

    @Override
    public final QF create(QF completion) {
        // Each call gets a fresh instance with arity 1.
        return new EmptySuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((EmptySuspendLambda) create((QF) completion)).invokeSuspend(DE1.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object caller = YG.COROUTINE_SUSPENDED;
        U42.c(o);
        return new RS0(null);
    }
}
