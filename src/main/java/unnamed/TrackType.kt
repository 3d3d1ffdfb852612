package unnamed

/** The media kind a track check asks about. */
enum class TrackType { Audio, Video }
