/*
 * Collects the shared feedback state's events, wrapped in FlowCollectorMapper, with
 * ErrorRethrowingContinuation as the action, and suspends while collection runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FeedbackModuleLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = AppticsModuleState.feedbackState.events
        val mapped = FlowCollectorMapper(events, 0)
        val action = ErrorRethrowingContinuation(2, null)
        FlowLauncher.collect(mapped, action)
    }
}
