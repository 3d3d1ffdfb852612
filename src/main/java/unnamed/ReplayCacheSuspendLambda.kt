/*
 * Maps a subscription count to SharingCommand emissions on a FlowCollector. A positive count emits
 * START and finishes. A count of zero or less delays by stopTimeout, emits STOP, waits on
 * delay(Long.MAX_VALUE), which in kotlinx.coroutines does not resume on its own, and then emits
 * STOP_AND_RESET_REPLAY_CACHE. label is set before each suspending call, and the checks after the
 * when pick up from the step that was interrupted.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class ReplayCacheSuspendLambda(
    val owner: yn1,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var subscriptionCount: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as FlowCollector<Any?>
        val count = (p2 as Number).toInt()
        val lambda = ReplayCacheSuspendLambda(owner, p3 as Continuation<Any?>?)
        lambda.collector = flowCollector
        lambda.subscriptionCount = count
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // A failed resume is rethrown before any step runs.
        rethrowIfFailure(result)
        val current = collector
        when (label) {
            0 -> {
                // A positive count only emits START. Label 1 makes a resume return Unit at once.
                if (subscriptionCount > 0) {
                    label = 1
                    if (current!!.emit(SharingCommand.START, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                val stopTimeout = owner.a
                label = 2
                if (DelayKt.delay(stopTimeout, this) === suspended) {
                    return suspended
                }
            }
            // Labels 1 and 5 follow the final emit of each path, so a resume just finishes.
            1, 5 -> return Unit
            // A resume at label 2, 3 or 4 falls through to the ifs below. Example: a resume at
            // label 3, after STOP was emitted, skips the STOP block and goes straight to the long
            // delay.
            2, 3, 4 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (label == 2) {
            label = 3
            if (current!!.emit(SharingCommand.STOP, this) === suspended) {
                return suspended
            }
        }
        if (label == 3) {
            label = 4
            if (DelayKt.delay(Long.MAX_VALUE, this) === suspended) {
                return suspended
            }
        }
        // The field is cleared before the last emit, but the local current still refers to the
        // collector.
        collector = null
        label = 5
        if (current!!.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Accepts either a Result or a bare Throwable as the failure form.
     */
    private fun rethrowIfFailure(result: Any?) {
        if (result is Result<*>) result.exceptionOrNull()?.let { throw it }
        if (result is Throwable) throw result
    }
}
