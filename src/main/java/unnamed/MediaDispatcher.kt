package unnamed

/** A media session job of the audio bridge, closed when the bridge is closed for good. */
fun interface MediaDispatcher {
    fun close()
}
