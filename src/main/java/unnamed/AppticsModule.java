package unnamed;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Base of the analytics modules: an engagement tracker (started by BaseEventApplication.initModules)
 * with the lifecycle listeners it hands over and the settings every module shares. A module is a
 * class with a static INSTANCE field (a Kotlin object or the Java equivalent) and is registered by
 * its class name.
 */
public abstract class AppticsModule extends EngagementTracker {
    /** Modules in the order they were registered: the engagement trackers pending their start. */
    public static final LinkedHashSet modules = EngagementTracker.pendingEngagements;

    /** App lifecycle listeners of the registered modules, each kept once. */
    public static final ArrayList<DefaultLifecycleObserver> appLifecycleListeners = new ArrayList<>();

    /** The session screen visits are recorded under: one per process. */
    public static final String currentSessionId = UUID.randomUUID().toString();

    /** Set by BaseEventApplication.initModules before it registers the modules. */
    public static boolean enabled = false;

    /** Theme of the analytics settings screen; 0 keeps the screen's own theme. */
    public static int settingsTheme = 0;

    /** 0 hides the tracking choices on the settings screen. */
    public static int piiSetting = 1;

    /** Nothing more to do at the start: the module's listeners were handed over at registration. */
    @Override
    public void onInitialized() {
    }

    /** Listener for the whole app's lifecycle, or null when the module needs none. */
    public DefaultLifecycleObserver appLifecycleListener() {
        return null;
    }

    /** Listener for every activity's lifecycle, or null when the module needs none. */
    public Application.ActivityLifecycleCallbacks activityLifecycleListener() {
        return null;
    }

    /** Listener for the fragments of every activity, or null when the module needs none. */
    public FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleListener() {
        return null;
    }

    public static void registerModule(String moduleName) {
        try {
            // The class must expose a static INSTANCE; a missing class, field or wrong type is
            // swallowed and logged only in debug.
            AppticsModule module = (AppticsModule) Class.forName(moduleName).getDeclaredField("INSTANCE").get(null);
            ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) AppticsModuleState.lifecycleTracker.getValue();
            DefaultLifecycleObserver appListener = module.appLifecycleListener();
            // The contains checks keep each listener registered once even when several modules
            // return the same one.
            if (appListener != null && !appLifecycleListeners.contains(appListener)) {
                appLifecycleListeners.add(appListener);
            }
            Application.ActivityLifecycleCallbacks activityListener = module.activityLifecycleListener();
            if (activityListener != null && !tracker.activityListeners.contains(activityListener)) {
                tracker.activityListeners.add(activityListener);
            }
            FragmentManager.FragmentLifecycleCallbacks fragmentListener = module.fragmentLifecycleListener();
            if (fragmentListener != null && !tracker.fragmentListeners.contains(fragmentListener)) {
                tracker.fragmentListeners.add(fragmentListener);
            }
            modules.add(module);
        } catch (Exception ex) {
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "Apptics", ex);
            }
        }
    }
}
