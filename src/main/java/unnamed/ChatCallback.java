package unnamed;

/**
 * Receives a room's chat as OnAirApiCalls and ChatSubscriptionHelper load it and as messages
 * arrive.
 */
public interface ChatCallback {

    /**
     * A chat message arrived, as its JSON text.
     */
    void onChatUpdate(String message);

    /**
     * The room's chat was (re)loaded.
     */
    void refreshChatList();
}
