package unnamed

/** A video renderer of a remote stream reported an error, told by [message]. */
class VideoDeviceError(@JvmField val message: String?) {
    override fun toString(): String = "VideoDeviceError(message=$message)"
}
