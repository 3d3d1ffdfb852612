package unnamed

import android.util.Log
import android.view.SurfaceView
import org.webrtc.RendererCommon

/** Logs the first frame and the frame size changes of one video view of [manager]. */
class RendererErrorCallback(
    private val manager: P2pPeerConnectionManager,
    private val view: SurfaceView,
    private val tag: String,
) : RendererCommon.RendererEvents {
    override fun onFirstFrameRendered() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(manager)}-${System.identityHashCode(manager)}", "$tag: onFirstFrameRendered() called: {view=$view}")
        }
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(manager)}-${System.identityHashCode(manager)}",
                "$tag: onFrameResolutionChanged() called: {videoWidth=$videoWidth, videoHeight=$videoHeight, rotation=$rotation}",
            )
        }
    }
}
