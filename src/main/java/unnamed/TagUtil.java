package unnamed;

/**
 * Log tags: an object's tag is the simple name of its class. The callers add "-" and an id (often
 * the identity hash) to tell instances apart.
 */
public final class TagUtil {
    private TagUtil() {
    }

    public static String tagOf(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
