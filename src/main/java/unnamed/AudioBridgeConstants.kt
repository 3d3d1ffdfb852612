package unnamed

/** The errors the audio-bridge connection reports on its own, without a media-server answer. */
object AudioBridgeConstants {
    /** The audio bridge's ICE connection failed. */
    val ICE_CONNECTION_FAILURE_ERROR = ErrorCause("Audio bridge ICE connection failed.", null, "ICE_CONNECTION_FAILED")

    /** Audio was to be published before the room was mapped to the plugin, so no publisher exists. */
    val PUBLISH_AUDIO_URI_ERROR = ErrorCause("Audio bridge publisher is not created.", null, "PUBLISHER_NOT_CREATED")
}
