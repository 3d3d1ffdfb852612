package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.gallery.upload.preview.UploadPreviewActivity

/**
 * The event screen's pull to refresh, and the media picker of the page's file inputs: a pull
 * reloads the page, and the picked photos or videos go to the input (none when the user backs
 * out).
 */
class EventActivityListener(private val activity: EventActivity) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<List<Uri>> {

    override fun onRefresh() {
        activity.binding.swipeRefreshLayout.isRefreshing = false
        activity.refreshPage()
    }

    override fun onActivityResult(result: List<Uri>) {
        // Photos picked while the site's album takes attendees' uploads are previewed first; the
        // preview's result (EventActivity.onActivityResult) goes to the input.
        if (result.isNotEmpty() && EventAlbum.current?.isAttendeeUploadAllowed == true &&
            result.all { activity.contentResolver.getType(it)?.startsWith("image/") == true }
        ) {
            activity.startActivityForResult(
                Intent(activity, UploadPreviewActivity::class.java).putExtra("extra_uri", result.map(Uri::toString).toTypedArray()),
                UploadPreviewActivity.REQUEST_CODE
            )
            return
        }
        activity.filePathCallback?.onReceiveValue(result.takeIf { it.isNotEmpty() }?.toTypedArray())
        activity.filePathCallback = null
    }
}
