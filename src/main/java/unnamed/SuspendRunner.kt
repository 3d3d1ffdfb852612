/*
 * Runs the action with input as receiver, then cancels the scope; if the action throws, the scope
 * stays uncancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SuspendRunner(
    private val action: suspend Callback.() -> Unit,
    private val input: Callback,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        action(input)
        scope.cancel(StacklessCancellationException())
    }
}
