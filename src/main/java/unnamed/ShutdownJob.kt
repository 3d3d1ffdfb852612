/*
 * Detaches the lifecycle observer and releases the media session. It then clears MeetingManager's
 * flags, cancels its scope and resumes the session callbacks.
 */
package unnamed

import kotlinx.coroutines.cancel

internal suspend fun ConferenceSession.shutdown() {
    lifecycle.removeObserver(lifecycleObserver)
    releaseMediaSession()
    val holder = sessionListener as SessionCallbacks3Delegate
    MeetingManager.isInitialized = false
    MeetingManager.isReady = false
    MeetingManager.coroutineScope.cancel(null)
    (holder.callbacks as SessionCallbacks3).resume()
}
