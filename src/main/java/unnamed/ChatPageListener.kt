package unnamed

/**
 * A chat screen that sends messages and opens direct chats through OnAirApiCalls. What it is told
 * back depends on the listeners it also is: ChatMessageListener (the chat's messages changed, or a
 * request failed) and DirectChatListener (its direct chat was made).
 */
interface ChatPageListener
