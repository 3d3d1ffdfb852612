package unnamed

/**
 * The room's chat (module chat) as the send request sees it: the reply to a sent message reaches it
 * through ChatCallback.onChatUpdate.
 */
interface ChatViewListener : ChatPageListener
