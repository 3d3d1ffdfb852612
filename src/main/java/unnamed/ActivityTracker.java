package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callbacks. Kind 0, registered by the application, keeps ActivityCounter.count and the
 * activity that was resumed last. Kind 1, registered by the emoji set-up, frees the decoded emoji
 * images once the last activity is gone.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static Activity currentActivity;

    public final int kind;

    public ActivityTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (kind == 1) {
            return;
        }
        ActivityCounter.count++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (kind == 1) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (kind == 1) {
            // Kind 0 was registered first, so the count already leaves this activity out.
            if (ActivityCounter.count == 0 && EmojiLoader.instance != null) {
                EmojiLoader.instance.cache.evictAll();
            }
            return;
        }
        ActivityCounter.count--;
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
