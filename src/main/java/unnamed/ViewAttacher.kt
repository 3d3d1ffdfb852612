package unnamed

import android.view.View

/**
 * Shows a web view's full-screen view (a video played full screen) over the screen and takes it
 * away again.
 */
interface ViewAttacher {
    fun attach(view: View?)

    fun detach()
}
