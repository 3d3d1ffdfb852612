package unnamed;

/**
 * The live-events message types. Kind n of the socket's messages (1 a notification, 2 a pushed
 * module message, 3 a product message, 4 a chat created, ..., 17 a custom message) arrives with
 * "mtype" n.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static int code(int kind) {
        return kind;
    }
}
