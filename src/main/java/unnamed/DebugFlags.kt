package unnamed

import android.util.Log

/**
 * The app's debug logging switches. [enabled] turns the debug log lines on; the chattier lines
 * also need [verbose]. Both start off and nothing in the app turns them on.
 */
object DebugFlags {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var verbose: Boolean = false

    /**
     * Writes message to the debug log, only while [enabled] is on.
     */
    @JvmStatic
    fun log(message: String) {
        if (enabled) Log.d("DebugFlags", message)
    }
}
