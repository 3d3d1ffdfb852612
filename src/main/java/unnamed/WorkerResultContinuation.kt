/*
 * Runs the worker's h and passes its WorkOutcome to set on the worker's T. Any throwable goes to
 * setException on T instead. A direct return and a resumed value go through the same set call.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerResultContinuation(
    val worker: CoroutineWorker,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        WorkerResultContinuation(worker, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as WorkerResultContinuation)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        var outcome = value
        val result = worker.T
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        // This check sits outside the try, so an unknown label throws to the caller rather than
        // reaching setException.
        if (state != 0 && state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (state == 0) {
            // The start value is checked outside the try only on the first run; a failed resume
            // value is checked inside and goes to setException.
            ResultChecks.throwOnFailure(outcome)
        }
        // A failure of the work is handed to the result instead of being thrown.
        try {
            if (state == 0) {
                label = 1
                outcome = worker.h(this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(outcome)
            }
            // The value must be a WorkOutcome; any other type makes the cast throw, and the catch
            // passes that to setException too.
            result.set(outcome as WorkOutcome)
        } catch (e: Throwable) {
            result.setException(e)
        }
        return Unit
    }
}
