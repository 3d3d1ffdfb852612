package unnamed

/**
 * Sends the analytics logger's files to the server.
 */
interface Network {
    fun uploadLogs(fileName: String, logContent: String): NetworkResponse
}
