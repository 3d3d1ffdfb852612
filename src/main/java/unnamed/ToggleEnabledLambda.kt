/*
 * Releases the video room publisher, passing true, when the coroutine runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ToggleEnabledLambda(private val publisher: VideoRoomPublisher) {
    suspend operator fun invoke(scope: CoroutineScope) {
        publisher.release(true)
    }
}
