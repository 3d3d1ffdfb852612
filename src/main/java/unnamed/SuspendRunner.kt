package unnamed

class SuspendRunner(
    private val action: suspend Callback.() -> Unit,
    private val input: Callback,
    private val scope: CoroutineScope2
) {
    suspend fun run() {
        action(input)
        // After the action returns, the scope is always cancelled with a stackless exception.
        cancel(scope, StacklessCancellationException())
    }
}
