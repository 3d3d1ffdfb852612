package unnamed;

/**
 * The log tag of the app's general messages (the on-air room messages use ConferenceRole.TAG).
 */
public final class AppLog {
    public static final String TAG = "App";

    private AppLog() {
    }
}
