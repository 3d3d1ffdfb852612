package unnamed;

/**
 * Three-argument lambda that hands its float argument to callback and never suspends.
 */
public final class FloatInvokeLambda extends Ir1 implements i90 {
    public float L$0;
    public final c90 callback;

    public FloatInvokeLambda(c90 callback, QF qf) {
        super(3, qf);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        XG coroutineScope = (XG) obj;
        float fFloatValue = ((Number) obj2).floatValue();
        QF qf = (QF) obj3;
        // A fresh instance holds each call's float, so concurrent invocations do not share L$0.
        FloatInvokeLambda floatInvokeLambda = new FloatInvokeLambda(this.callback, qf);
        floatInvokeLambda.L$0 = fFloatValue;
        DE1 unit = DE1.a;
        // The body runs synchronously and the result is always Unit.
        floatInvokeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        YG coroutineSingletons = YG.COROUTINE_SUSPENDED;
        U42.c(obj);
        float f = this.L$0;
        Float fValueOf = new Float(f);
        this.callback.invoke(fValueOf);
        return DE1.a;
    }
}
