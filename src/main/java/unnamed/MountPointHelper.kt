package unnamed

/** The type and source a stream item is asked for under at a streaming mount point. */
object MountPointHelper {
    /** "audio" for an audio track, else "video" (StreamType's names). */
    fun calculatePrimaryRole(kind: TrackKind): String = if (kind is AudioTrackKind) "audio" else "video"

    /** 1 for a screen share, 0 for any other source. */
    fun sourceOf(item: MappedItem): Int = if (item.source is MediaSourceScreen) 1 else 0
}
