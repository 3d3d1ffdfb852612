package unnamed

import android.util.Log

/**
 * Told how a subscriber's subscribe request ends: subscribed (its peer connection has the stream's
 * tracks; the subscriber is handed over), refused before it starts, or failed on the way. A refusal
 * or failure is logged, and the view stays without video.
 */
interface SubscribeCommandListener {
    fun onSubscribed(subscriber: VideoRoomSubscriber)

    fun onSubscribeFailed(message: String?, cause: String?) {
        Log.e(TagUtil.tagOf(this), "$message: $cause")
    }

    fun onFailure(failure: ConferenceError) {
        Log.e(TagUtil.tagOf(this), failure.toString())
    }
}
