package unnamed

/** Which ICE servers a video-room member connects through: all of the session's, or its relay (TURN) servers only. */
enum class IceServerType {
    ALL,
    RELAY,
}
