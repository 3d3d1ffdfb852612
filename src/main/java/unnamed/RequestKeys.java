package unnamed;

/**
 * Keys for requests in flight that are identified by several ids.
 */
public final class RequestKeys {
    private RequestKeys() {
    }

    /**
     * The ids joined with "_", e.g. "e1", "p2" and "a3" give "e1_p2_a3".
     */
    public static String build(String... ids) {
        return String.join("_", ids);
    }
}
