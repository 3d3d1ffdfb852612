package unnamed

/**
 * How the conference's communication channel is carried: [LOCAL] is the channel on the room
 * repository (LocalSessionChannel), [WEBSOCKET] a SessionHost on the media server's websocket.
 * ChannelManager picks the channel by this ordinal.
 */
enum class ConnectionType { LOCAL, WEBSOCKET }
