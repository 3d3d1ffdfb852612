package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.backstage.activity.EventActivity

/**
 * The event screen's pull to refresh, and the result of the screens it launches for a result: a
 * pull reloads the page, and a screen that reports a change reloads it too.
 */
class EventActivityListener(private val activity: EventActivity) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        activity.binding.swipeRefreshLayout.isRefreshing = false
        activity.refreshPage()
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.refreshPage()
        }
    }
}
