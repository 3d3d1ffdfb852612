package unnamed;

public final class DeleteDatabaseCoroutine extends SuspendLambdaBase implements BinaryFunction {

    public final ContextHolder owner;

    public DeleteDatabaseCoroutine(ContextHolder contextHolder, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = contextHolder;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new DeleteDatabaseCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance bound to the same owner.
        return ((DeleteDatabaseCoroutine) create((CoroutineScope2) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result is a failure.
        ResultChecks.throwOnFailure(obj);
        // Never suspends; returns the boxed result of deleteDatabase.
        return owner.context.deleteDatabase("crazy_db");
    }
}
