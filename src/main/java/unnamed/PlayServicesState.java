package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Play services presence check, read from install sessions first and then the installed package.
 */
public abstract class PlayServicesState {
    public static final int STATUS_NONE = 0;
    public static final AtomicBoolean installCheckRunning = new AtomicBoolean();
    public static final AtomicBoolean enableCheckRunning = new AtomicBoolean();
    public static boolean sessionChecked;
    public static boolean enabledChecked;

    // Play services counts as present while an install session for it exists, or while it is installed and enabled.
    public static boolean isGmsPresent(Context context) {
        List<PackageInstaller.SessionInfo> sessions;
        // Any failure listing install sessions reports absent, and the installed-package check is
        // skipped too.
        try {
            sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception ignored) {
            return false;
        }
        // A pending install session counts as present even before the package is installed.
        for (PackageInstaller.SessionInfo si : sessions) {
            if ("com.google.android.gms".equals(si.getAppPackageName())) {
                return true;
            }
        }
        PackageManager pm = context.getPackageManager();
        try {
            // The lookup finds only installed packages; the enabled flag then decides.
            ApplicationInfo ai = pm.getApplicationInfo("com.google.android.gms", 0);
            return ai.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }
}
