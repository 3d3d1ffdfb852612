package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Passes every activity callback on to the registered modules' activity listeners, and hands
 * their fragment listeners to each new FragmentActivity's fragment manager.
 */
public final class ModuleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            for (FragmentManager.FragmentLifecycleCallbacks listener : AppticsModule.fragmentLifecycleListeners) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(listener, true);
            }
        }
        for (Application.ActivityLifecycleCallbacks listener : AppticsModule.activityLifecycleListeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : AppticsModule.activityLifecycleListeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : AppticsModule.activityLifecycleListeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : AppticsModule.activityLifecycleListeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : AppticsModule.activityLifecycleListeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Application.ActivityLifecycleCallbacks listener : AppticsModule.activityLifecycleListeners) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : AppticsModule.activityLifecycleListeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
