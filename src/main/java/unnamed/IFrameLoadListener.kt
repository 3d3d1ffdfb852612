package unnamed

import android.view.View
import com.zoho.backstage.customSection.embed.IFrameWebView

/**
 * Loads an embed's page once its new size is laid out: the embed's HTML in the page template,
 * against the embed's own site, over its background.
 */
class IFrameLoadListener(
    private val view: IFrameWebView,
    private val backgroundColor: Int,
    private val baseUrl: String,
    private val html: String
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        view.setBackgroundColor(backgroundColor)
        // The page reports its height through the embed's resize.
        view.addJavascriptInterface(view, "Android")
        view.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
    }
}
