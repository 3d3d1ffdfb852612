/*
 * Starts a service while holding a shared wake lock. The first call creates a reference-counted
 * wrapper, and each started intent is flagged with a wakeful extra. A lock with a one-minute
 * timeout is then acquired. All of this is serialised on wakeLockMonitor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public abstract class WakefulServiceHelper {
    public static final long wakeTimeoutMillis;
    public static WakeLockWrapper wakeLockHolder;
    public static final Object wakeLockMonitor;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        ComponentName startService;
        synchronized (WakefulServiceHelper.wakeLockMonitor) {
            if (WakefulServiceHelper.wakeLockHolder == null) {
                WakeLockWrapper holder = new WakeLockWrapper(context);
                WakefulServiceHelper.wakeLockHolder = holder;
                holder.wakeLock.setReferenceCounted(true);
                holder.timeoutEnabled = true;
            }
            // An intent that already carries the flag takes no new acquire, so an intent that is
            // sent again does not hold the lock twice.
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            startService = context.startService(intent);
            // startService returns null when no matching service is found, and in that case no
            // lock is taken.
            if (startService == null) {
                startService = null;
            } else if (!booleanExtra) {
                WakefulServiceHelper.wakeLockHolder.acquire(WakefulServiceHelper.wakeTimeoutMillis);
            }
        }
        return startService;
    }

    static {
        long millis = TimeUnit.MINUTES.toMillis(1);
        wakeTimeoutMillis = millis;
        wakeLockMonitor = new Object();
    }
}
