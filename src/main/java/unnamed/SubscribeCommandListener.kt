package unnamed

/** Told how a subscriber's subscribe request ends: refused before it starts, or failed on the way. */
interface SubscribeCommandListener {
    fun onSubscribeFailed(message: String?, cause: String?)

    fun onFailure(failure: ConferenceError)
}
