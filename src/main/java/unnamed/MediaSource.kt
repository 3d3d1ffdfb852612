package unnamed

/**
 * Where a local video track is captured: the camera (MediaSourceLocal), the screen
 * (MediaSourceScreen) or another source (MediaSourceOther).
 */
sealed class MediaSource {
    /** The device type sent with a plugin's init and join: 1 camera, 2 screen, 3 another source. */
    open val typeCode: Int get() = 3
}
