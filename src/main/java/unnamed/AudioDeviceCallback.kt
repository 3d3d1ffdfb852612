package unnamed

/** Told which output device the call's audio now goes to. */
interface AudioDeviceCallback {
    fun onPreferredAudioDeviceChanged(currentAudioDevice: ChannelKey)
}
