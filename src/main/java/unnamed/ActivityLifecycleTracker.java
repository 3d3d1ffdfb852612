package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The application the analytics modules run in, with the activity and fragment listeners of the
 * registered modules (each kept once); ModuleLifecycleCallbacks passes every callback on to them.
 */
public final class ActivityLifecycleTracker {
    public final Context context;
    public final ArrayList<Application.ActivityLifecycleCallbacks> activityListeners = new ArrayList<>();
    public final ArrayList<FragmentManager.FragmentLifecycleCallbacks> fragmentListeners = new ArrayList<>();

    public ActivityLifecycleTracker(Context context) {
        this.context = context;
    }
}
