/*
 * Invokes the given suspend block once, returning when it completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun RetryingSuspendAction(roomScreenHorizontalGap: CoroutineScope, roomScreenVerticalGap: suspend () -> Any?) {
    roomScreenVerticalGap()
}
