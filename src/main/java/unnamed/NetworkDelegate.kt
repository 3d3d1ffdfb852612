package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends the conference server's REST requests; the answer text is the result's data. */
object NetworkDelegate {
    @JvmField
    val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    @JvmField
    val contentType: MediaType = "text/plain; charset=utf-8".toMediaType()

    private val client = OkHttpClient()

    suspend fun send(monitor: MonitorParameters, request: Request): PluginResult<String> = withContext(Dispatchers.IO) {
        if (DebugFlags.enabled) {
            Log.d(TagUtil.tagOf(this@NetworkDelegate), "send() called: {monitor=$monitor, url=${request.url}}")
        }
        try {
            client.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (response.isSuccessful && body != null) PluginSuccess(body)
                else MediaErrorWithCode(response.code, body ?: response.message)
            }
        } catch (e: IOException) {
            MediaErrorMessage(e)
        }
    }
}

/** A REST request: [headers] holds names and values in turn; [body] is sent as [mediaType] (POST only). */
fun getRequest(url: String, headers: List<String>, method: HttpMethod, mediaType: MediaType, body: String?): Request {
    val builder = Request.Builder().url(url)
    for (i in 0 until headers.size - 1 step 2) {
        builder.addHeader(headers[i], headers[i + 1])
    }
    when (method) {
        HttpMethod.GET -> builder.get()
        HttpMethod.POST -> builder.post((body ?: "").toRequestBody(mediaType))
    }
    return builder.build()
}
