/*
 * Runs the target's animateTo toward the given animation target and finishes with Unit when it
 * returns or resumes. Because label becomes 1 before the call, a resumed run only checks the
 * result.
 */
package unnamed

class SuspendingStarter(
    val target: FloatTarget,
    val timeProvider: AnimationTarget,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        SuspendingStarter(target, timeProvider, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as SuspendingStarter)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            label = 1
            // A direct return means the animation finished without suspending, and the body ends
            // at once.
            if (target.animateTo(timeProvider, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
