package unnamed;

/**
 * Where the current event's site is: its scheme and host, set when an event is opened.
 */
public final class ConferenceRole {
    public static String scheme;
    public static String host;

    // Id of the event language the screens show; empty until one is chosen.
    public static String language = "";

    private ConferenceRole() {
    }
}
