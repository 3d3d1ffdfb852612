package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zoho.backstage.customSection.embed.IFrameWebView

/**
 * The web view clients of an embed, by kind: 0 the embed itself (a tap on a link opens it outside
 * the app; its loader shows while it loads), 1 a window the embed opens, whose address is opened
 * outside the app.
 */
class IFrameWebViewClient(private val iFrameWebView: IFrameWebView, private val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (kind == 0 && !(request.hasGesture() && !request.isRedirect)) {
            return false
        }
        val url = request.url.toString()
        if (!UiUtils.isValidUrl(url)) {
            return false
        }
        openUrl(iFrameWebView.context, url)
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (kind == 1) {
            if (url != null && UiUtils.isValidUrl(url)) {
                openUrl(iFrameWebView.context, url)
            }
            view.stopLoading()
            return
        }
        super.onPageStarted(view, url, favicon)
        iFrameWebView.loader?.show()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (kind == 0) {
            iFrameWebView.loader?.hide()
            iFrameWebView.loadFinished = true
        }
    }
}
