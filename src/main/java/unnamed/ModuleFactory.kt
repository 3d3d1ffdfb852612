package unnamed

import javax.inject.Provider
import org.webrtc.EglBase

/** Makes the video sinks of a session's connections, which draw with the session's EGL context. */
class ModuleFactory(val kind: Int, val eglBaseProvider: Provider<EglBase>) {
    fun create(): VideoSinkFactory = VideoSinkFactory(eglBaseProvider)
}
