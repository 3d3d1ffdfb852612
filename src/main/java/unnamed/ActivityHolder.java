package unnamed;

import com.zoho.backstage.activity.EventActivity;

/**
 * The event screen while it is open: it registers itself when its content is set up, and the web
 * page's bridge and the sign-in screen reach it here.
 */
public final class ActivityHolder {
    private ActivityHolder() {
    }

    public static EventActivity eventActivity;
}
