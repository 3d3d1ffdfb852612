package unnamed

import android.content.Context

/**
 * The page's second native object, "Android"; it only carries the web view's context.
 */
class AndroidBridge {
    @JvmField
    var context: Context? = null
}
