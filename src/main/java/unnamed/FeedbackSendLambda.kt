/*
 * Gets the shared feedback helper and runs FeedbackSendBlock for the given session id on the IO
 * dispatcher, suspending until that block finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackSendLambda(val sessionId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = AppticsModuleState.feedbackHelper()
        withContext(Dispatchers.IO, FeedbackSendBlock(helper, sessionId, null))
    }
}
