package unnamed;

public final class PositiveFloatCheck extends Ir1 implements f90 {
    public float p$0;

    @Override
    public final QF create(Object obj, QF continuation) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.p$0 = ((Number) obj).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        QF continuation = (QF) obj2;
        return ((PositiveFloatCheck) create(Float.valueOf(floatValue), continuation)).invokeSuspend(DE1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        YG suspended = YG.COROUTINE_SUSPENDED;
        U42.c(obj);
        return this.p$0 > 0.0f;
    }

    public PositiveFloatCheck(int arity, QF continuation) {
        super(arity, continuation);
    }
}
