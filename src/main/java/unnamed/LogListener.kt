package unnamed

/** Receives the log messages and warnings of a conference, each with its details as JSON text. */
interface LogListener {
    fun onLogMessage(message: String, info: String)

    fun onWarning(message: String, info: String)
}
