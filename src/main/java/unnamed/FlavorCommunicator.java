package unnamed;

import android.content.Context;

import com.zoho.backstage.activity.MultiEventActivity;

/**
 * What differs between builds of the app: here, the screen the launcher flow ends on.
 */
public final class FlavorCommunicator {
    public final Context context;
    public final Class<?> launcherActivityClass = MultiEventActivity.class;

    public FlavorCommunicator(Context context) {
        this.context = context;
    }
}
