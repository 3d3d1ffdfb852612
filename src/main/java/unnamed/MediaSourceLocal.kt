package unnamed

/** Video captured from the device camera. */
object MediaSourceLocal : MediaSource2() {
    override val typeCode: Int get() = 1
}
