package unnamed

/** The kind of an event the media server sends for a plugin: a media event ([EventType]) or a WebRTC signal ([SignalType]). */
sealed interface EventKind
