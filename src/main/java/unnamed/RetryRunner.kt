/*
 * When the owner is subscribed and not already subscribing, it marks it subscribing and refreshes
 * it. If the owner is still subscribed after that, it resets the attempts, notifies state 1 and
 * restarts. Otherwise it runs RetryBlock on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class RetryRunner(
    private val owner: VideoRoomSubscriber,
) {
    suspend fun invokeSuspend() {
        if (!owner.subscribed || owner.subscribing) {
            val main = AppModule.dispatcher
            val dispatcher = IoDispatcher.dispatcher
            withContext(dispatcher, RetryBlock(2, null))
            return
        }
        owner.subscribing = true
        owner.refresh(false)
        if (owner.subscribed) {
            owner.attempts = 0
            owner.notifyState(1)
            owner.restart()
        }
    }
}
