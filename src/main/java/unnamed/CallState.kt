package unnamed

/** The phone's call state as AudioRouteManager reads it from the audio mode. */
enum class CallState {
    CALL_STATE_IDLE,
    CALL_STATE_RINGING,
    CALL_STATE_OFF_HOOK,
}
