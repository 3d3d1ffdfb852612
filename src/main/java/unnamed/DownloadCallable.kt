package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.Callable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * A download as a Callable, by kind: 4 fetches url with client and answers the body of a
 * successful response (any other status fails); 0 does the same for a gallery image being shared,
 * with the app's network client.
 */
class DownloadCallable(private val url: String, private val kind: Int, private val client: OkHttpClient) : Callable<ResponseBody> {
    constructor(context: Context, url: String, kind: Int) :
        this(url, kind, ApplicationServices.getAppComponent().clientProvider.get() as OkHttpClient)

    override fun call(): ResponseBody {
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IllegalStateException("download failed: HTTP " + response.code)
        }
        return response.body ?: throw IllegalStateException("download failed: no body")
    }

    companion object {
        /**
         * Writes the downloaded body to target and answers target.
         */
        @JvmStatic
        fun save(body: ResponseBody, target: File): File {
            body.use { b -> target.outputStream().use { out -> b.byteStream().copyTo(out) } }
            return target
        }
    }
}
