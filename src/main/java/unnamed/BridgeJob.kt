package unnamed

/**
 * The audio bridge's start on one connection (MeetingManager sets it when it connects the bridge):
 * the connection and whether the local mic was asked for. The bridge's coroutines act only while a
 * connection has one.
 */
class BridgeJob(@JvmField val connection: AudioBridgeConnection, @JvmField val request: Boolean)
