package unnamed

/** The ICE connection state of a remote member's feed, as its ICE restart notice tells it. */
enum class FeedConnectionState {
    CONNECTED,
    DISCONNECTED,
}
