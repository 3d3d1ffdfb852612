package unnamed

import kotlinx.coroutines.CancellableContinuation

/** Disconnects the screen-share video. */
class VideoRequest(
    override val continuation: CancellableContinuation<TrackRequestResult>,
) : DataSourceProvider {
    override fun toString(): String = "DisconnectScreenSource(continuation=$continuation)"
}
