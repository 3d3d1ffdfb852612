package unnamed

/** The state of a plugin's ICE connection as the engine reports it: restarting after a drop, or reconnecting. */
enum class IceConnectionState {
    CONNECTING,
    DISCONNECTED,
}
