package unnamed

import android.view.View

/**
 * Told of a tap on a link of a ZTextView.
 */
fun interface LinkClickCallback {
    fun onLinkClick(view: View, url: String)
}
