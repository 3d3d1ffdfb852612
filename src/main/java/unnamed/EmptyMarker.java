package unnamed;

/**
 * A Marker implementation with no state or behavior of its own.
 */
public final class EmptyMarker implements Marker {
}
