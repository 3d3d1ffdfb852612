package unnamed

import android.Manifest
import android.os.Build
import android.webkit.DownloadListener
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.view.ZWebView

class WebViewDownloadListener(val webView: ZWebView) : DownloadListener {

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String, contentLength: Long) {
        // From Android 13 no storage permission is requested, and blob URLs go to a script loaded
        // in the page instead of the download path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (url.startsWith("blob:")) {
                webView.loadUrl(BlobDownloadScript.forUrl(url))
                return
            }
            ZWebView.startDownload(webView.context, url, mimeType)
            return
        }

        // Older versions need the storage permission before downloading
        val compositeDisposable = (UiUtils.findActivity(webView.context) as BaseEventActivity).compositeDisposable
        val permissionRequest = AppHelpers.enqueueTask(webView.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloadAction = StartDownloadAction(url, webView, mimeType)
        val callback = WebViewCallback(3, webView)
        val errorHandler = ErrorConsumer(19, callback)
        val observer = PermissionObserver(errorHandler, 0, downloadAction)
        permissionRequest.subscribe(observer)
        // Tied to the activity's disposables so the permission subscription ends with them.
        DisposableUtils.add(compositeDisposable, observer)
    }
}
