package unnamed;

/**
 * The outcome of checking the visitor's session against the event: the user list came back
 * (VALID), came back empty or was refused with 401/403 (INVALID), or the call failed (ERROR).
 */
public enum EventAction {
    VALID,
    INVALID,
    ERROR
}
