package unnamed

/**
 * Told how a subscriber's subscribe request ends: subscribed (its peer connection has the stream's
 * tracks; the subscriber is handed over), refused before it starts, or failed on the way.
 */
interface SubscribeCommandListener {
    fun onSubscribed(subscriber: VideoRoomSubscriber)

    fun onSubscribeFailed(message: String?, cause: String?)

    fun onFailure(failure: ConferenceError)
}
