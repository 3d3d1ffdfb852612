package unnamed

/** The media server refused the request: its error [code] (when it sent one) and its [reason]. */
class MediaErrorWithCode(val code: Int?, val reason: String?) : PluginError()
