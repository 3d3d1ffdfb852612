package unnamed

/** The media state of one stream as the media server reports it for the stream's client. */
enum class MediaEventKind {
    NO_AUDIO_STREAM_FROM_CLIENT,
    GOT_AUDIO_STREAM_FROM_CLIENT,
    NO_VIDEO_STREAM_FROM_CLIENT,
    GOT_VIDEO_STREAM_FROM_CLIENT,
}
