package unnamed

/** Video captured from the device screen. */
object MediaSourceScreen : MediaSource() {
    override val typeCode: Int get() = 2
}
