package unnamed

/** A failed media-server request: an error the server answered with a code, or one with only a cause. */
sealed class PluginError : PluginResult<Nothing>()
