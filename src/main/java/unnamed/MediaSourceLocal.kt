package unnamed

/** Video captured from the device camera. */
object MediaSourceLocal : MediaSource2()
