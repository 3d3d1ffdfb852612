package unnamed

/**
 * The chat tabs dialog as the chat lists see it: open a direct chat with a person, and refresh.
 */
interface ChatTabsListener {
    fun openChat(profileId: String?)

    fun refreshOnUiThread()
}
