package unnamed

/**
 * Shuts the subscriber down without pausing it.
 */
class DisableCoroutine(private val subscriber: VideoRoomSubscriber) {
    suspend operator fun invoke() {
        // Suspends the caller until shutdown returns.
        subscriber.shutdown(isPause = false)
    }
}
