package unnamed;

/**
 * What the live-events connection handler emits once the server has acknowledged the connection:
 * the session id ("sid") it gave, which the chat joins send along.
 */
public final class SessionIdEvent {
    public final String sessionId;

    public SessionIdEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}
