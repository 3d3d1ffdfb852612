package unnamed

import javax.inject.Provider
import org.webrtc.EglBase

/** Gives the video sinks of a connection the EGL context their renderers draw with. */
class VideoSinkFactory(val eglBaseProvider: Provider<EglBase>)
