package unnamed;

/**
 * Listener a room may hand to a video renderer for its zoom gestures.
 */
public interface ZoomListener {
}
