package unnamed

/** Video captured from the device screen. */
object MediaSourceScreen : MediaSource2() {
    override val typeCode: Int get() = 2
}
