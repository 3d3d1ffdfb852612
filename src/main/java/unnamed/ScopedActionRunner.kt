package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedActionRunner(
    private val action: suspend CoroutineScope.(Any?) -> Unit,
    private val streamAction: Any?
) {
    // Runs the action with the given scope as its receiver
    suspend fun run(scope: CoroutineScope) {
        // Because the scope is the receiver, coroutines the action launches belong to it.
        scope.action(streamAction)
    }
}
