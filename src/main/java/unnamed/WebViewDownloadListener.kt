/*
 * Handles WebView download requests by sending blob URLs to a script loaded into the page and
 * other URLs to ZWebView.startDownload. On Android 13 and later this happens at once. On older
 * versions it waits for the result of a storage-permission request: if granted, the same routing
 * runs, and if denied, a toast is shown. That permission subscription is added to the hosting
 * activity's composite disposable.
 */
package unnamed

import android.Manifest
import android.os.Build
import android.webkit.DownloadListener
import com.zoho.backstage.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.view.ZWebView

class WebViewDownloadListener(val webView: ZWebView) : DownloadListener {

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String, contentLength: Long) {
        // From Android 13 no storage permission is requested. Blob URLs go to a script loaded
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
        val activity = UiUtils.findActivity(webView.context) as BaseEventActivity
        val compositeDisposable = activity.compositeDisposable
        val permissionRequest = PermissionHelper.request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val observer = permissionRequest.subscribe({ granted ->
            if (granted) {
                if (url.startsWith("blob:")) {
                    webView.loadUrl(BlobDownloadScript.forUrl(url))
                } else {
                    ZWebView.startDownload(webView.context, url, mimeType)
                }
            } else {
                showToastResId(R.string.permission_storage_disabled)
            }
        }, { })
        // Tracking the subscription in the activity's container lets it be disposed together with
        // the activity's other subscriptions.
        compositeDisposable.add(observer)
    }
}
