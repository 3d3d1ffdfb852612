package unnamed

/**
 * Listens to the local member for MeetingManager: each change of the member's streams hands the
 * current stream list to the room screen's callbacks.
 */
internal class LocalMemberRegistry : MemberListener {
    var localMember: LocalMember? = null

    private fun tracksUpdated(member: MediaTrackHandler) {
        MeetingManager.configListener?.submitItems(member.lock.elements.toList())
    }

    override fun onNewMediaState(member: MediaTrackHandler, stream: MappedItem, event: MediaEventKind) = tracksUpdated(member)

    override fun onFallbackVideoOff(member: MediaTrackHandler, stream: MappedItem, reason: String) = tracksUpdated(member)

    override fun onStreamConnected(member: MediaTrackHandler, stream: MappedItem) = tracksUpdated(member)

    override fun onStreamDisconnected(member: MediaTrackHandler, streams: List<MappedItem>, cause: IceStateFailure) = tracksUpdated(member)

    override fun onMediaTrackStateChanged(member: MediaTrackHandler, isPublisherAction: Boolean, stream: MappedItem) = tracksUpdated(member)

    override fun onError(member: MediaTrackHandler, error: ErrorCause) {
        UiUtils.requireMessage(this, "LocalMember:onError $error")
    }

    override fun onReconnection(member: MediaTrackHandler, pluginId: Long, state: IceConnectionState, cause: IceStateFailure) {
        UiUtils.requireMessage(this, "LocalMember:onReconnection $pluginId $state")
    }

    override fun onTrackRequestEvent(event: Any) {
        UiUtils.requireMessage(this, "LocalMember:onTrackRequestEvent $event")
    }
}
