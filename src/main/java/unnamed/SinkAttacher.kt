package unnamed

import android.util.Log
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * Shows [videoTrack] in the view of [textureView]: the renderer is initialised with [eglBase]
 * before the track gets it as a sink, so frames never reach an uninitialised renderer.
 */
class SinkAttacher(
    val logId: String,
    val eglBase: EglBase,
    val allowsNullTarget: Boolean,
    val screencast: Boolean,
    val mirror: Boolean,
    val videoTrack: VideoTrack,
    val textureView: SurfaceViewHolder,
    /** The connection the renderer belongs to: the local stream's dependencies or a remote session's output. */
    val owner: Any,
) : RendererCommon.RendererEvents, EglRenderer.ErrorCallback {
    /** What the track is shown for; stored before any renderer is initialised. */
    var renderTarget: Any? = null

    /** Returns what setEnabled(true) reports for the track. */
    suspend fun attach(target: Any?): Boolean = withContext(Dispatchers.Main) {
        // A null target is rejected unless null targets are allowed.
        require(allowsNullTarget || target != null) { "Required value was null." }
        renderTarget = target
        // A renderer still initialised for an earlier track (a stream announced again is subscribed
        // anew and drawn into the same tile) is released first: an EglRenderer is initialised once.
        when (val surfaceView = textureView.view) {
            is SurfaceViewRenderer -> {
                surfaceView.release()
                surfaceView.init(eglBase.eglBaseContext, this@SinkAttacher)
                surfaceView.setEnableHardwareScaler(false)
                surfaceView.setMirror(mirror)
            }

            is ZcSurfaceViewRenderer -> {
                surfaceView.release()
                ZcSurfaceViewRenderer.init(surfaceView, eglBase.eglBaseContext, this@SinkAttacher)
                surfaceView.setEnableHardwareScaler(false)
                surfaceView.setMirror(mirror)
                surfaceView.`setScreencast$zohoconference_release`(screencast)
                surfaceView.`setErrorCallback$zohoconference_release`(this@SinkAttacher)
            }

            else -> throw UnsupportedOperationException(
                "SurfaceView other than SurfaceViewRenderer and ZcSurfaceViewRenderer is not yet supported " +
                    "for rendering the video stream.",
            )
        }
        videoTrack.addSink(textureView.view as org.webrtc.VideoSink)
        videoTrack.setEnabled(true)
    }

    override fun onFirstFrameRendered() {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$logId", "onFirstFrameRendered() called: {target=$renderTarget}")
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-$logId",
                "onFrameResolutionChanged() called: {videoWidth=$videoWidth, videoHeight=$videoHeight, rotation=$rotation}",
            )
        }
    }

    override fun onGlOutOfMemory() {
        Log.e("${TagUtil.tagOf(this)}-$logId", "onGlOutOfMemory: {target=$renderTarget}")
    }
}
