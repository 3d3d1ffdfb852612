package unnamed

import android.webkit.DownloadListener
import com.zoho.backstage.view.CustomWebView
import com.zoho.backstage.view.ZWebView

/**
 * The download listener of the app's other web views, by kind: 0 saves a CustomWebView's download
 * to the downloads (the system's download manager).
 */
class DownloadHandler(private val webView: CustomWebView, private val kind: Int) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String, contentLength: Long) {
        when (kind) {
            0 -> ZWebView.startDownload(webView.context, url, mimeType.ifEmpty { "application/octet-stream" })
        }
    }
}
