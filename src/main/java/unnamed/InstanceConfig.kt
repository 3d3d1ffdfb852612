package unnamed

/** Turns the app's stream items into the stream entries of a video-room request. */
object InstanceConfig {
    /** The item's kind, mid and feed, with its title and pin state. */
    fun toStreamInfo(item: MappedItem): StreamInfo = StreamInfo(
        kind = if (item.kind is AudioTrackKind) StreamType.AUDIO else StreamType.VIDEO,
        mid = item.mid,
        feedId = item.feedId,
        title = item.title,
        pinned = item.pinned,
    )
}
