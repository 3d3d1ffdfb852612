package unnamed

/** Which audio the audio-bridge connection carries; ALL is every member's audio. */
enum class AudioMode {
    ALL,
}
