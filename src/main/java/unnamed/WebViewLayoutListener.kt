package unnamed

import android.view.View
import com.zoho.backstage.customSection.embed.IFrameWebView

/**
 * Loads a fixed-height embed's source itself once its size is laid out.
 */
class WebViewLayoutListener(
    private val view: IFrameWebView,
    private val backgroundColor: Int,
    private val url: String
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        view.setBackgroundColor(backgroundColor)
        view.loadUrl(url)
    }
}
