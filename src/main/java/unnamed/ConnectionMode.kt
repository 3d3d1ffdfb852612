package unnamed

/** How the video room connects: one plugin handle per stream (SINGLE), or one local and one remote connection per media server (MULTI). */
enum class ConnectionMode {
    SINGLE,
    MULTI,
}
