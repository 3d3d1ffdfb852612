package unnamed

/** An audio output device. AudioRouteManager switches on the ordinal, so the order is fixed. */
enum class ChannelKey {
    SPEAKER,
    WIRED_HEADSET,
    EARPIECE,
    BLUETOOTH_HEADSET,
    AUDIO_OFF,
}
