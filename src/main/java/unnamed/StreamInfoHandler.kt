package unnamed

/**
 * A publisher's stream info on the connection of her media server (RoomEventHandler.handleStreamInfoEvent):
 * her RemoteMember (the member id is her user id, the info's display) is made, or updated when she
 * has one, and her streams not yet connected are subscribed on the connection.
 */
suspend fun StreamInfoHandler(streamInfo: StreamInfoEvent, connection: RemotePublisherMember) {
    val memberId = streamInfo.display.toLong()
    val member = connection.remoteMembersLock.withLock { get(memberId) }
    if (member == null) connection.createRemoteMember2(memberId, streamInfo) else connection.updateRemoteMember2(memberId, streamInfo, member)
    val streams = connection.remoteMembersLock.withLock { get(memberId) }?.getStreams() ?: return
    streams.filter { !it.connected && it.feedId == streamInfo.id }.takeIf { it.isNotEmpty() }?.let { connection.connectStream(it) }
}
