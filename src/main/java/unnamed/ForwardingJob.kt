/*
 * Runs the given suspending block directly in the receiver scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.forwardingJob(block: suspend CoroutineScope.() -> Unit) {
    block()
}
