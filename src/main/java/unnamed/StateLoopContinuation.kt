/*
 * Restarts playback once initialized, unless a restart is already under way.
 */
package unnamed

suspend fun PlaybackController.StateLoopContinuation() {
    if (!isInitialized) return
    if (isRestarting) return

    isRestarting = true
    PlaybackController.prepare(this, false)
    start(shouldAutoPlay)
}
