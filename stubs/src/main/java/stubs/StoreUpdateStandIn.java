package stubs;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the store's in-app update service (Play's, which does not run under Robolectric):
 * the update manager factory hands out one manager, the update library's own FakeAppUpdateManager,
 * which offers no update until a test's own call sets one ({@link #offer}); the test then reads
 * whether the update flow it started is showing from {@link #manager}.
 */
@Implements(value = AppUpdateManagerFactory.class, isInAndroidSdk = false)
public class StoreUpdateStandIn {
    private static FakeAppUpdateManager manager;

    @Implementation
    protected static synchronized AppUpdateManager create(Context context) {
        if (manager == null) {
            manager = new FakeAppUpdateManager(context.getApplicationContext());
        }
        return manager;
    }

    /** The store's manager, as the app gets it. */
    public static FakeAppUpdateManager manager(Context context) {
        return (FakeAppUpdateManager) create(context);
    }

    /** Makes the store offer an update to the given version. */
    public static void offer(Context context, int versionCode) {
        manager(context).setUpdateAvailable(versionCode);
    }

    @Resetter
    public static synchronized void reset() {
        manager = null;
    }
}
