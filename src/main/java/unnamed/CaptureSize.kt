package unnamed

/** The camera capture sizes: SD for low and medium quality, HD for high and very high. */
enum class CaptureSize(val width: Int, val height: Int) {
    SD(640, 480),
    HD(1280, 720),
}
