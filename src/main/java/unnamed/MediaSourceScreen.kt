package unnamed

/** Video captured from the device screen. */
object MediaSourceScreen : MediaSource2()
