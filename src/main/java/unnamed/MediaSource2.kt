package unnamed

/**
 * Where a local video track is captured: the camera (MediaSourceLocal), the screen
 * (MediaSourceScreen) or another source (MediaSourceOther).
 */
sealed class MediaSource2
