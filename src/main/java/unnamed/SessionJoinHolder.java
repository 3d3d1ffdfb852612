package unnamed;

import android.app.Activity;

/**
 * The screen that opened the room screen last (the event screen, on the site's enterVC).
 */
public final class SessionJoinHolder {
    public static Activity callerActivity;

    private SessionJoinHolder() {
    }
}
