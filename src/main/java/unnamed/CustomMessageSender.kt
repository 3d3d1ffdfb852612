package unnamed

/**
 * What a chat's live listener (ChatMessageReporter) hands each chat message of the live-events
 * socket to, as its JSON text: an open chat screen (ChatActivity) or direct conversation
 * (ParticipantChatFragment's). Calls come off the main thread.
 */
interface CustomMessageSender {
    fun wmsCustomMessage(message: String)
}
