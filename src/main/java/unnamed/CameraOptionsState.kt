package unnamed

/** What the photo options offer: whether there is an avatar to show, and whether the user uploaded it. */
data class CameraOptionsState(val hasAvatar: Boolean, val hasUploadedImage: Boolean)
