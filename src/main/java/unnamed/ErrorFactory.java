package unnamed;

/**
 * The error that the handlers which never return normally throw for the value they were given.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static RuntimeException create(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }
}
