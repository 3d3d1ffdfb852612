package unnamed;

/**
 * Adds no members; it behaves exactly as EventBase.
 */
public final class SimpleEvent extends EventBase {
}
