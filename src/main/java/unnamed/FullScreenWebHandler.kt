package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zoho.backstage.activity.SessionJoinActivity
import com.zoho.backstage.activity.UnifiedSessionJoinActivity

/**
 * Shows the unified room's live-stream view full screen (a video played full screen) over the
 * window's root layout with the system bars hidden, and takes it away again.
 */
class FullScreenWebHandler() : ViewAttacher {
    var activity: UnifiedSessionJoinActivity? = null
    var rootLayout: FrameLayout? = null
    var systemBarsController: WindowInsetsControllerCompat? = null
    var fullScreenView: View? = null

    /** The plan-B room's webcast view: over its window's root layout. */
    constructor(activity: SessionJoinActivity) : this() {
        rootLayout = activity.window.decorView as FrameLayout
        systemBarsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
    }

    override fun attach(view: View?) {
        // A second attach while a view is shown only detaches it. The new view is not added.
        if (fullScreenView != null) {
            detach()
            return
        }
        fullScreenView = view
        rootLayout?.addView(view, FrameLayout.LayoutParams(-1, -1))
        systemBarsController?.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun detach() {
        rootLayout?.removeView(fullScreenView)
        systemBarsController?.show(WindowInsetsCompat.Type.systemBars())
        fullScreenView = null
    }
}
