package unnamed

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link of a ZTextView: a tap hands the link's URL to the view's link callback.
 */
class UrlClickListener(private val url: String, private val callback: LinkClickCallback) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback.onLinkClick(widget, url)
    }
}
