package unnamed

/** Receives what happens to a remote member and its streams; RemoteMember calls it. A listener overrides the calls it takes. */
interface RemoteMemberListener : MemberListener {
    /** A media event of the member's feed [feedId]: its kind and the response text. */
    fun onMediaEvent(member: RemoteMember, feedId: Long, event: Pair<EventKind, String>) {}

    fun onStreamDropped(member: RemoteMember, stream: MappedItem) {}

    fun onStreamsAdded(member: RemoteMember, streams: List<MappedItem>) {}

    /** The ICE connection of the feed that carries [streams] changed to [state]. */
    fun onFeedConnectionStateChanged(
        member: RemoteMember,
        state: FeedConnectionState,
        streams: List<MappedItem>,
        error: MediaConnectionException
    ) {}

    fun onConnectStreamFailure(member: RemoteMember, streams: List<MappedItem>, cause: ErrorCause) {}

    fun onStreamsDisconnected(member: RemoteMember, streams: List<MappedItem>) {}

    /** Draws [stream] of the member into [holder]. */
    fun onRenderVideo(member: RemoteMember, holder: SurfaceViewHolder, stream: MappedItem) {}

    fun onFirstFrameRendered(member: RemoteMember, feedId: Long, feedMId: String) {}

    /** The media server turned the video of [stream] off ([muted]) or on again. */
    fun onFallbackVideoOff(member: RemoteMember, stream: MappedItem, muted: Boolean) {}

    fun onFrameResolutionChanged(member: RemoteMember, feedId: Long, feedMId: String, width: Int, height: Int, rotation: Int) {}

    fun onVideoDeviceError(member: RemoteMember, feedId: Long, feedMId: String, error: VideoDeviceError) {}

    /** The member's last stream is gone. */
    fun onMemberDisconnected(member: RemoteMember) {}
}
