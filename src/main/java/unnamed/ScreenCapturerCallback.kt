package unnamed

import android.media.projection.MediaProjection
import android.util.Log
import kotlinx.coroutines.launch

/** When the screen projection stops (the user ended it), the screen track is removed. */
class ScreenCapturerCallback(private val manager: WebRtcStreamManager) : MediaProjection.Callback() {
    override fun onStop() {
        if (DebugFlags.enabled) {
            Log.d(manager.logTag, "MediaProjection onStop() called")
        }
        manager.coroutineScope.launch { manager.removeScreenVideoTrack() }
    }
}
