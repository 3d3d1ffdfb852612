package unnamed

/** The camera a local video capturer was made for. */
data class CameraInfo(val deviceName: String, val isFrontFacing: Boolean)
