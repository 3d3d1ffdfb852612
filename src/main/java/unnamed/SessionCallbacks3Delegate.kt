package unnamed

import android.util.Log

/**
 * The conference's log listener for a room screen: it keeps the screen's callbacks for the session
 * to reach, and writes the conference's messages and warnings to the log.
 */
class SessionCallbacks3Delegate(val callbacks: SessionCallbacks3) : LogListener {
    override fun onLogMessage(message: String, info: String) {
        if (DebugFlags.enabled) Log.d(TagUtil.tagOf(this), "$message $info")
    }

    override fun onWarning(message: String, info: String) {
        Log.w(TagUtil.tagOf(this), "$message $info")
    }
}
