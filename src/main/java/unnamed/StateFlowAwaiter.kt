/*
 * Waits on the signal of the host's state and finishes with Unit once the signal completes. The
 * first run sets label to 1 before awaiting, so a resume only checks the result and returns.
 */
package unnamed

class StateFlowAwaiter(
    val host: ServiceHost,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        StateFlowAwaiter(host, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as StateFlowAwaiter)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
            return unit
        }
        ResultChecks.throwOnFailure(value)
        val serviceState = host.state
        label = 1
        val awaited = serviceState.signal.await(this)
        // Any await result other than the suspension marker is treated as Unit, so only a real
        // suspension returns early.
        if ((if (awaited !== suspended) unit else awaited) === suspended) {
            return suspended
        }
        return unit
    }
}
