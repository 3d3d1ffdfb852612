package unnamed

import android.util.Log
import org.webrtc.EglRenderer

/** Reports a renderer of [manager] running out of GL memory. */
class RendererErrorListener(private val manager: P2pPeerConnectionManager) : EglRenderer.ErrorCallback {
    override fun onGlOutOfMemory() {
        Log.e("${TagUtil.tagOf(manager)}-${System.identityHashCode(manager)}", "${manager.getConnectionId()}: onGlOutOfMemory")
    }
}
