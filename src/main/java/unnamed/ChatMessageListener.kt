package unnamed

/**
 * A chat screen whose messages are kept in OnAirCache.eventSessions: told when they changed and when
 * a request failed. Calls may come off the main thread.
 */
interface ChatMessageListener : ChatPageListener {
    fun onChatsLoaded()

    fun onError(errMsg: String)
}
