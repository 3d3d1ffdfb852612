package unnamed;

/**
 * A runtime permission the user has refused for good: the system no longer asks, so only the
 * app's page in the system settings can allow it.
 */
public final class PermissionException extends Exception {
    public PermissionException(String message) {
        super(message);
    }
}
