package unnamed

/** Video from a source other than the camera or the screen. */
class MediaSourceOther : MediaSource()
