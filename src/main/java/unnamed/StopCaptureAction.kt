package unnamed

/** Stops the capturer of [mediaSource]; this blocks until the capturer has stopped. */
class StopCaptureAction(
    private val manager: WebRtcStreamManager,
    private val mediaSource: MediaSource,
) : () -> Unit {
    override fun invoke() {
        when (mediaSource) {
            MediaSourceLocal -> manager.cameraCapturer?.stopCapture()
            MediaSourceScreen -> manager.screenCapturer?.stopCapture()
            is MediaSourceOther -> throw UnsupportedOperationException("MediaSource.Other is not yet supported.")
        }
    }
}
