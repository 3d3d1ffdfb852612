package unnamed

import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * Follows the orientation while the screen is shared: on a turn, the shared size swaps its width
 * and height, and the screen capture follows through [WebRtcStreamManager.screenFormatState].
 */
class ComponentCallbacksImpl(private val manager: WebRtcStreamManager) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        val size = manager.screenFormatState.value ?: return
        if (size.orientation != newConfig.orientation) {
            manager.screenFormatState.value = ScreenSize(size.height, size.width, newConfig.orientation)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }
}
