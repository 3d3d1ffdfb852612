package unnamed

import android.util.Log

/**
 * Applies a new shared-screen size to the running screen capture. A size equal to the one being
 * captured, or a size before capture started, changes nothing.
 */
class CamerasListNotifier(private val manager: WebRtcStreamManager) : suspend (ScreenSize) -> Unit {
    override suspend fun invoke(size: ScreenSize) {
        val current = manager.screenCaptureFormat ?: return
        if (current == size) return
        if (DebugFlags.enabled) {
            Log.d(manager.logTag, "changeCaptureFormat() called: {size=$size}")
        }
        manager.screenCaptureFormat = size
        manager.screenCapturer?.changeCaptureFormat(size.width, size.height, 0)
    }
}
