/*
 * Holds a session listener's callbacks, active flag, request state and event tracker.
 */
package unnamed;

public final class SessionHolder implements SessionListener {
    public ListenerHolder callbacks;
    public boolean isActive;
    public RequestState request;
    public final EventTracker3 tracker = new EventTracker3(this);
}
