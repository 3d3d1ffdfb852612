package unnamed

import com.zoho.backstage.R
import com.zoho.backstage.activity.PrivacyPolicyActivity
import java.io.File

/**
 * The end of the privacy policy's PDF load, by kind: 0 shows the loaded file, 1 tells the user it
 * could not be loaded (offline, or any other failure) and closes the screen.
 */
class PdfLoadCallback(private val activity: PrivacyPolicyActivity, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val pdfRenderer = activity.binding.pdfRenderer
                pdfRenderer.show()
                pdfRenderer.open(value as File)
            }
            else -> {
                showToastResId(if (value is NoNetworkException) R.string.no_internet else R.string.something_went_wrong)
                activity.finish()
            }
        }
    }
}
