package unnamed

/** The echo cancellation a media channel uses: the device's built-in canceller, or the software one. */
enum class MediaMode {
    HARDWARE,
    SOFTWARE,
}
