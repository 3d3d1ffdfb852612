package unnamed

/** Which kinds of the local camera source a request connects or disconnects. */
sealed class TrackOptions {
    fun includesAudio(): Boolean = this != VideoOnlyOptions

    fun includesVideo(): Boolean = this != AudioOnlyOptions
}

object AudioOnlyOptions : TrackOptions() {
    override fun toString(): String = "AudioOnly"
}

object VideoOnlyOptions : TrackOptions() {
    override fun toString(): String = "VideoOnly"
}

object AudioAndVideoOptions : TrackOptions() {
    override fun toString(): String = "AudioAndVideo"
}
