package unnamed;

/**
 * A runtime permission the user has refused this time; the app may still ask for it again.
 */
public final class PermissionDeniedException extends Exception {
    public PermissionDeniedException(String message) {
        super(message);
    }
}
