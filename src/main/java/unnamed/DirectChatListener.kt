package unnamed

/**
 * A direct chat screen: told when its chat with the other person was made and stored, so that it
 * reads the chat id again.
 */
interface DirectChatListener : ChatPageListener {
    fun refreshWmsChatId()
}
