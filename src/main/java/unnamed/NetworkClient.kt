package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.util.zip.GZIPOutputStream

/**
 * Sends the analytics modules' requests (built by AppticsRequestBuilder) to the SDK's server by POST.
 * The status of the NetworkResponse: 1 sent (2xx), 2 refused by the server, 3 no answer
 * (the request never completed), 5 throttled (429).
 */
class NetworkClient {

    /**
     * The body is gzipped when the request's Content-Encoding header asks for it, or when
     * [compress] is true.
     */
    fun execute(request: AppticsRequest, compress: Boolean = false): NetworkResponse {
        val connection = request.url.openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            val headers = request.headers ?: HashMap<Any?, Any?>()
            for ((name, value) in headers) {
                connection.setRequestProperty(name.toString(), value.toString())
            }
            val gzip = compress || headers["Content-Encoding"] == "application/gzip"
            if (gzip) connection.setRequestProperty("Content-Encoding", "application/gzip")
            val body = request.body
            if (body != null) {
                connection.doOutput = true
                val bytes = body.toByteArray(Charsets.UTF_8)
                if (gzip) GZIPOutputStream(connection.outputStream).use { it.write(bytes) }
                else connection.outputStream.use { it.write(bytes) }
            }
            when (connection.responseCode) {
                in 200..299 -> NetworkResponse(1, connection.inputStream.bufferedReader().use { it.readText() })
                429 -> NetworkResponse(5)
                else -> NetworkResponse(2)
            }
        } catch (e: IOException) {
            if (DebugFlags.enabled) android.util.Log.e("Apptics Debug", "NetworkClient", e)
            NetworkResponse(3)
        } finally {
            connection.disconnect()
        }
    }
}
