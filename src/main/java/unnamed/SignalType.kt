package unnamed

/** The WebRTC signals of the media server: an SDP offer or answer, a hang-up, or the connection being up. */
enum class SignalType : EventKind {
    SDP_OFFER,
    SDP_ANSWER,
    HANG_UP,
    WEBRTC_UP,
}
