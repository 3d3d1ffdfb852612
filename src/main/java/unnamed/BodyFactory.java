/*
 * Declares newBody, which returns an EventTracker3 body for callers.
 */
package unnamed;

public interface BodyFactory {
    EventTracker3 newBody();
}
