package unnamed

/** The WebRTC signals of the media server: an SDP offer or answer, or a hang-up. */
enum class SignalType : EventKind {
    SDP_OFFER,
    SDP_ANSWER,
    HANG_UP,
}
