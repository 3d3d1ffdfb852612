/*
 * Runs one background step as a two-argument coroutine body. It builds a TaskBlock from the
 * captured input, passes it to the connection's execute, and finishes with Unit. invoke starts a
 * fresh copy made by create. label records whether execute has already been started, so a resumed
 * call only checks the result.
 */
package unnamed

class BackgroundTaskContinuation(
    val connection: AudioBridgeConnection,
    input: TaskInput,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0
    val input: Any? = input

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        BackgroundTaskContinuation(connection, input as TaskInput, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as BackgroundTaskContinuation)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 exist, so any other value means the body was resumed in a
                // state it never set.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val block = TaskBlock(input as TaskInput, null)
            // label is set before the call, so that if execute suspends, the resume takes the
            // label-1 branch and does not call execute again.
            label = 1
            if (connection.execute(block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
