package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.gallery.upload.preview.UploadPreviewActivity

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
        // A photo picked while the site's album takes attendees' uploads is previewed first; the
        // preview's result (EventActivity.onActivityResult) goes to the input.
        if (result != null && EventAlbum.current?.isAttendeeUploadAllowed == true &&
            activity.contentResolver.getType(result)?.startsWith("image/") == true
        ) {
            activity.startActivityForResult(
                Intent(activity, UploadPreviewActivity::class.java).putExtra("extra_uri", arrayOf(result.toString())),
                UploadPreviewActivity.REQUEST_CODE
            )
            return
        }
        activity.filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
        activity.filePathCallback = null
    }
}
