package unnamed

/** The media server plugin a connection talks to; MIXED is a conference that uses the video room and the audio bridge. */
enum class PluginType {
    VIDEOROOM,
    AUDIOBRIDGE,
    STREAMINGPLUGIN,
    MIXED;

    companion object
}
