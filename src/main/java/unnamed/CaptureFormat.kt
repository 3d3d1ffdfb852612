package unnamed

/** A capture size and frame rate. */
data class CaptureFormat(val width: Int, val height: Int, val frameRate: Int)
