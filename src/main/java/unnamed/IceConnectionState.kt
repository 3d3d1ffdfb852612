package unnamed

/** The state of a plugin's ICE connection as the engine reports it. */
enum class IceConnectionState {
    CONNECTED,
    DISCONNECTED,
    FAILED,
}
