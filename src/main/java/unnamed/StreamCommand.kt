package unnamed

/** A command the stream manager carries out on its local tracks: a StreamConnection or a StreamDisconnection. */
sealed interface StreamCommand

/** A request to release the tracks of [mediaSource] named by [trackOptions]. */
class StreamDisconnection(val mediaSource: MediaSource, val trackOptions: TrackOptions) : StreamCommand {
    override fun toString(): String = "StreamDisconnection(mediaSource=$mediaSource, trackOptions=$trackOptions)"
}
