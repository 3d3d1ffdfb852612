/*
 * Stores the flip flag on the call manager, then pushes it to any attached call view on the main
 * thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CallStateUpdater(
    private val callManager: WebRtcCallManager,
    private val enabled: Boolean
) {
    internal suspend fun update() {
        callManager.isCameraFlipped = enabled
        // The flag is set before this switch, so the view reads the new value.
        withContext(Dispatchers.Main) {
            callManager.callView?.let {
                val flipped = callManager.isCameraFlipped
                it.updateCameraFlip(flipped, flipped)
            }
            callManager.callView?.updateCameraFlipState(enabled)
        }
    }
}
