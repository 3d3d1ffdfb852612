package unnamed

/** A local camera capturer could not be made: the device has no front or back facing camera. */
class ErrorHolder {
    override fun toString(): String = "ErrorHolder(no front or back facing camera)"
}
