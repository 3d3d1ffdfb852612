package unnamed

/** Video captured from the device camera. */
object MediaSourceLocal : MediaSource() {
    override val typeCode: Int get() = 1
}
