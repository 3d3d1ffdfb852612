package unnamed;

public final class ForwardingCollector implements FlowCollector4 {
    public final Marker target;

    public ForwardingCollector(ChainedListener listener) {
        this.target = listener;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object a = this.target.handle(continuation, value);
        // A suspension from the target is passed up unchanged, and any other result is reported as
        // Unit.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.a;
    }
}
