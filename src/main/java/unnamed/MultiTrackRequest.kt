package unnamed

import kotlinx.coroutines.CancellableContinuation

/** Connects the camera source's tracks named by [options]. */
class MultiTrackRequest(
    val options: TrackOptions,
    override val continuation: CancellableContinuation<TrackRequestResult>,
) : DataSourceProvider {
    override fun toString(): String = "ConnectCameraSource(options=$options, continuation=$continuation)"
}
