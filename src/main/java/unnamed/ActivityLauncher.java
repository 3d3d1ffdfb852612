package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity of the app from another one.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /**
     * Starts cls with the given extras, for a result when requestCode is given. The last argument
     * is the mask of the arguments the caller left at their defaults (extras and requestCode may
     * then be null).
     */
    public static void start(Activity activity, Class<?> cls, Bundle extras, Integer requestCode, int defaults) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
