package unnamed;

/**
 * A fragment over a room that follows the room's session: told when the shown session changes and
 * asked to refresh its status (MoreFragment). reloadContent refreshes it after a screen it opened
 * returns.
 */
public interface SessionListener {
    void onSessionChanged(String sessionId);

    void refreshStatus();

    default void reloadContent() {
        refreshStatus();
    }
}
