package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.backstage.activity.EventActivity

/**
 * The event screen's pull to refresh, and the media picker of the page's file inputs: a pull
 * reloads the page, and the picked photo or video goes to the input (none when the user backs
 * out).
 */
class EventActivityListener(private val activity: EventActivity) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Uri?> {

    override fun onRefresh() {
        activity.binding.swipeRefreshLayout.isRefreshing = false
        activity.refreshPage()
    }

    override fun onActivityResult(result: Uri?) {
        activity.filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
        activity.filePathCallback = null
    }
}
