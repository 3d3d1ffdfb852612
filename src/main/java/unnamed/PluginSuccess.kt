package unnamed

/** The answer of a media-server request; [data] is its payload (the response text for REST calls). */
class PluginSuccess<out T>(val data: T) : PluginResult<T>()
