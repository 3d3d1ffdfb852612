package unnamed

/** The request failed without an answer from the server (no response, a wrong status, a missing body). */
class MediaErrorMessage(val exception: Throwable) : PluginError() {
    fun message(): String? = exception.message
}
