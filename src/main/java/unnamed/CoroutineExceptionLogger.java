package unnamed;

public final class CoroutineExceptionLogger implements ErrorHandler {
    @Override
    public final Object handle(Throwable th, bf continuation) {
        CoroutineContextHolder coroutineContextHolder = AppModule.dispatcher;
        Object withContext = CoroutineLauncher.execute(DispatchersHolder.context, new ErrorLogBlock(th, null), continuation);
        return withContext == YG.COROUTINE_SUSPENDED ? withContext : DE1.a;
    }
}
