/*
 * Tracks one of two conditions, chosen by the constructor used: battery saver (mode 0) or night
 * time (mode 1). For either, e() supplies the broadcasts that signal a change, g() reports the
 * current value as 2 (saver on, or night) or 1 otherwise, and m() calls the manager's m(true,
 * true). The night path reuses a cached result until its stored expiry time. Otherwise it computes
 * a fresh result from the newest last-known location and stores that result with a new expiry.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class DayNightStateTracker extends e0 {
    public final ab manager;
    public final Object powerManagerOrRequest;
    /**
     * Selects the branch taken in e, g and m: 0 from the Context constructor, 1 from the rB1 one.
     * powerManagerOrRequest is cast to PowerManager or rB1 to match, so the two must stay in step.
     */
    public final int mode;

    public DayNightStateTracker(ab manager, rB1 powerManagerOrRequest) {
        super(manager);
        this.mode = 1;
        this.manager = manager;
        this.powerManagerOrRequest = powerManagerOrRequest;
    }

    public DayNightStateTracker(ab manager, Context context) {
        super(manager);
        this.mode = 0;
        this.manager = manager;
        // Looks the power service up through the application context rather than through the
        // context passed in.
        this.powerManagerOrRequest = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter e() {
        switch (this.mode) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            // Mode 1 listens for clock changes, time-zone changes and the minute tick, since each
            // of them can change what the current time is compared against.
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    @Override
    public final int g() {
        boolean z;
        switch (this.mode) {
            case 0:
                int i = 1;
                if (((PowerManager) this.powerManagerOrRequest).isPowerSaveMode()) {
                    i = 2;
                }
                return i;
            default:
                rB1 twilightManager = (rB1) this.powerManagerOrRequest;
                qB1 twilightState = (qB1) twilightManager.Q;
                LocationManager locationManager = (LocationManager) twilightManager.P;
                // While the expiry time stored in b is still in the future, the flag stored in a
                // is returned and no location is read.
                if (twilightState.b > System.currentTimeMillis()) {
                    z = twilightState.a;
                } else {
                    Context context = (Context) twilightManager.O;
                    Location lastKnownLocationForProvider = null;
                    // Each provider is read only when b32.b reports 0 for its permission and the
                    // provider is enabled. Any exception is logged and leaves that location null.
                    if (b32.b(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocationForProvider = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    Location lastKnownLocationForProvider2 = null;
                    if (b32.b(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                lastKnownLocationForProvider2 = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    Location location;
                    // If one location is missing, the other is used, which may itself be null. If
                    // both exist, the one with the later fix time wins: gps fixed at 1000 beats
                    // network fixed at 900.
                    if (lastKnownLocationForProvider2 == null || lastKnownLocationForProvider == null) {
                        location = lastKnownLocationForProvider2 != null ? lastKnownLocationForProvider2 : lastKnownLocationForProvider;
                    } else {
                        location = lastKnownLocationForProvider2.getTime() > lastKnownLocationForProvider.getTime() ? lastKnownLocationForProvider2 : lastKnownLocationForProvider;
                    }
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // One calculator is created lazily and shared through pB1.e. Each read of
                        // its b, c and d follows the call to a whose results it needs, so the
                        // order of the three calls below matters.
                        if (pB1.e == null) {
                            pB1.e = new pB1(0, (byte) 0);
                        }
                        pB1 twilightCalculator = pB1.e;
                        twilightCalculator.a(location.getLatitude(), location.getLongitude(), currentTimeMillis - 86400000L);
                        twilightCalculator.a(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                        // Night when b equals 1 after the call for the current time. That call's d
                        // and c are saved before the next-day call runs.
                        z = twilightCalculator.b == 1;
                        long j = twilightCalculator.d;
                        long j2 = twilightCalculator.c;
                        // values for the following day
                        twilightCalculator.a(location.getLatitude(), location.getLongitude(), currentTimeMillis + 86400000L);
                        long j3 = twilightCalculator.d;
                        long nextUpdate;
                        // Picks the next boundary. Past c, it uses the next day's d; past d, it
                        // uses c; otherwise it uses today's d. One minute is then added. Example:
                        // now 10:00, d 06:00, c 18:00 gives c, so the expiry is 18:01. If either
                        // value is -1, the next check is 12 hours away.
                        if (j != -1L && j2 != -1L) {
                            if (currentTimeMillis > j2) {
                                j = j3;
                            } else if (currentTimeMillis > j) {
                                j = j2;
                            }
                            nextUpdate = j + 60000L;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000L;
                        }
                        // Storing the flag and expiry lets calls made before that expiry return
                        // early at the cached-state check.
                        twilightState.a = z;
                        twilightState.b = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Without a location, hour of day (Calendar field 11) decides: 22 through
                        // 5 count as night, so 23 gives 2 and 12 gives 1. Nothing is cached on
                        // this path, so every call repeats the location lookup.
                        int i2 = Calendar.getInstance().get(11);
                        z = i2 < 6 || i2 >= 22;
                    }
                }
                return z ? 2 : 1;
        }
    }

    @Override
    public final void m() {
        switch (this.mode) {
            case 0:
                // Both modes make the same call on the manager.
                this.manager.m(true, true);
                return;
            default:
                this.manager.m(true, true);
                return;
        }
    }
}
