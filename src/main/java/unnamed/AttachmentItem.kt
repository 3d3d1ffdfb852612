package unnamed

import android.graphics.Bitmap
import android.net.Uri

/**
 * One image attached to a feedback: the copy that is sent (fileUri), its name, its size as shown,
 * its thumbnail, and the content it was picked from.
 */
class AttachmentItem(
    @JvmField val fileUri: Uri,
    @JvmField val name: String,
    @JvmField var size: String,
    @JvmField var thumb: Bitmap,
    @JvmField val originalUri: Uri
)
