/*
 * Shows a web page's fullscreen video by attaching the view the WebView supplies to the host
 * activity's decor view, switching to landscape and immersive system UI. When the page leaves
 * fullscreen, the view is removed and the screen returns to portrait. customView and
 * customViewCallback hold the active fullscreen state between the two calls.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.zoho.backstage.view.panoramicVideoViews.PanoramicYoutubeView

class PanoramicWebChromeClient(val youtubeView: PanoramicYoutubeView) : WebChromeClient() {
    var customView: View? = null
    var customViewCallback: CustomViewCallback? = null

    /**
     * Always returns to portrait and clears the system UI flags to 0. The callback is cleared
     * after notifying, so a repeated hide skips it.
     */
    override fun onHideCustomView() {
        (youtubeView.hostActivity.window.decorView as FrameLayout).removeView(this.customView)
        this.customView = null
        youtubeView.hostActivity.window.decorView.systemUiVisibility = 0
        youtubeView.hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        this.customViewCallback?.onCustomViewHidden()
        this.customViewCallback = null
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A show while a view is already attached hides the current one, and the newly offered
        // view is not attached.
        if (this.customView != null) {
            onHideCustomView()
            return
        }
        this.customView = view
        youtubeView.hostActivity.requestedOrientation
        this.customViewCallback = callback
        youtubeView.hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        (youtubeView.hostActivity.window.decorView as FrameLayout).addView(
            this.customView,
            FrameLayout.LayoutParams(-1, -1)
        )
        // These flags hide the status and navigation bars, and STICKY lets them reappear briefly
        // on a swipe.
        youtubeView.hostActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}
