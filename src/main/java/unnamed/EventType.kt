package unnamed

/** The media events of the media server, by the name it sends them under. */
enum class EventType : EventKind {
    INIT_PLUGIN,
    DETACH_PLUGIN,
    MAP_ROOM_TO_PLUGIN,
    PUBLISH_STREAM,
    SUBSCRIBE_TO_STREAM,
    NO_STREAM_FROM_CLIENT,
    GOT_STREAM_FROM_CLIENT,
    FALLBACK_VIDEO_OFF,
    REMB,
    ICE_RESTART_NOTIFY,
    AUDIO_PROPERTY_CHANGE,
    VIDEO_PROPERTY_CHANGE,
    NEW_PUBLISHER,
    PUBLISHER_LEFT,
    MEDIA_SERVER_DOWN,
    GET_OPTIMIZED_MOUNT_PT,
    WATCH_MOUNT_PT,
}
