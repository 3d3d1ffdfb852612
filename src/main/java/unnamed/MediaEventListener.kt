package unnamed

/** A video-room member that takes the media events of its feed: property changes, playback, and its error state. */
interface MediaEventListener {
    fun isErrorSet(): Boolean

    fun onAudioPropertyChanged(audioPropertyChangeEvent: AudioPropertyChangeEvent)

    fun onVideoPropertyChanged(videoPropertyChangeEvent: VideoPropertyChangeEvent)

    fun setPlaybackEnabled(enabled: Boolean)
}
