package unnamed

import android.util.Log

/** Writes a media session's events, each with its metadata, to the log under [tag]. */
class SessionLogger(private val tag: String) {
    fun log(event: String, metaData: String?) {
        Log.i(tag, if (metaData == null) event else "$event $metaData")
    }
}
