package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zoho.backstage.activity.EventActivity

/**
 * The event site's chrome client: a file input of the page opens the system's file picker
 * (request 12, answered in EventActivity.onActivityResult), and the loader shows until the page
 * is drawn.
 */
class EventWebChromeClient(private val activity: EventActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A chooser left open answers nothing; the new one replaces it.
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        val intent = fileChooserParams.createIntent()
        if (fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        return try {
            activity.startActivityForResult(intent, activity.filePickerRequestCode)
            true
        } catch (e: ActivityNotFoundException) {
            activity.filePathCallback = null
            false
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress >= 100) {
            activity.hideLoader()
        }
    }
}
