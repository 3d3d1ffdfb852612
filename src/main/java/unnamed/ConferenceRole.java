package unnamed;

/**
 * Where the current event's site is: its scheme and host, set when an event is opened.
 */
public final class ConferenceRole {
    public static String scheme;
    public static String host;

    private ConferenceRole() {
    }
}
