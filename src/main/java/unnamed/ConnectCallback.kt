package unnamed

/** Called once when the audio bridge's peer connection gets its SDP answer. */
fun interface ConnectCallback {
    operator fun invoke()
}
