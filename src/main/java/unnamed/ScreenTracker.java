/*
 * Tracks open screens for analytics in two concurrent maps, one keyed by start time and one keyed
 * by string. Each entry holds a ScreenEvent that records the network, orientation and device state
 * when the screen opened. Ending a screen adds the end time, session id and device state, records
 * the event with the analytics module and removes the entry. endAllScreens ends every entry in
 * both maps. Failures are swallowed and only logged when debug logging is enabled.
 */
package unnamed;

import android.util.Log;

import com.zoho.apptics.analytics.AnalyticsModuleImpl;

import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTracker {
    /**
     * Keyed by start time in milliseconds. Two starts in the same millisecond share a key, so the
     * later event replaces the earlier one.
     */
    public final ConcurrentHashMap foregroundScreens = new ConcurrentHashMap();
    public String lastScreenName = "";
    public final ConcurrentHashMap stringBasedForegroundScreens = new ConcurrentHashMap();

    /**
     * Captures the device and network state at the moment the screen opens.
     */
    public static ScreenEvent createScreenEvent(long currentTime, String screenName) {
        ScreenEvent eventForCreate = new ScreenEvent(screenName);
        eventForCreate.startTime = currentTime;
        eventForCreate.networkStatus = AppticsNetworkHelper.getNetworkStatus(AppticsModuleState.getContext());
        eventForCreate.orientation = AppticsNetworkHelper.getOrientation();
        eventForCreate.startDeviceStatus = AppticsNetworkHelper.getDeviceStatus(AppticsModuleState.getContext());
        eventForCreate.networkType = AppticsNetworkHelper.getNetworkType();
        eventForCreate.connectionState = AppticsNetworkHelper.getConnectionState();
        return eventForCreate;
    }

    public final void endAllScreens() {
        try {
            // Iterating ConcurrentHashMap keys while endScreen removes them does not throw,
            // because its enumerations are weakly consistent.
            Enumeration<Long> keys = this.foregroundScreens.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "foregroundScreens.keys()");
            while (keys.hasMoreElements()) {
                Long lng = keys.nextElement();
                Intrinsics.checkNotNullExpressionValue(lng, "it");
                endScreen(lng.longValue());
            }
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "Exception on ending screens automatically", e);
            }
        }
        try {
            Enumeration<String> keys2 = this.stringBasedForegroundScreens.keys();
            Intrinsics.checkNotNullExpressionValue(keys2, "stringBasedForegroundScreens.keys()");
            while (keys2.hasMoreElements()) {
                String nextElement = keys2.nextElement();
                Intrinsics.checkNotNullExpressionValue(nextElement, "it");
                endScreen(nextElement);
            }
        } catch (Exception e2) {
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "Exception on ending screens automatically", e2);
            }
        }
    }

    public final long startScreen(String screenName) {
        // The returned timestamp is the handle to pass to endScreen(long).
        long currentTimeMillis = System.currentTimeMillis();
        this.foregroundScreens.put(Long.valueOf(currentTimeMillis), createScreenEvent(currentTimeMillis, screenName));
        this.lastScreenName = screenName;
        return currentTimeMillis;
    }

    public final void endScreen(long key) {
        ConcurrentHashMap concurrentHashMap = this.foregroundScreens;
        try {
            ScreenEvent screenEvent = (ScreenEvent) concurrentHashMap.get(Long.valueOf(key));
            // An unknown key records nothing, and its removal is a no-op.
            if (screenEvent != null) {
                screenEvent.endTime = System.currentTimeMillis();
                screenEvent.sessionId = AppticsModule.currentSessionId;
                screenEvent.endDeviceStatus = AppticsNetworkHelper.getDeviceStatus(AppticsModuleState.getContext());
                AnalyticsModuleImpl.INSTANCE.record(screenEvent);
            }
            // Reached only if recording succeeded; an exception leaves the entry in the map.
            concurrentHashMap.remove(Long.valueOf(key));
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "Exception on processing out screen", e);
            }
        }
    }

    /**
     * Same steps as endScreen(long), applied to the string-keyed map.
     */
    public final void endScreen(String str) {
        ConcurrentHashMap concurrentHashMap = this.stringBasedForegroundScreens;
        try {
            ScreenEvent screenEvent = (ScreenEvent) concurrentHashMap.get(str);
            if (screenEvent != null) {
                screenEvent.endTime = System.currentTimeMillis();
                screenEvent.sessionId = AppticsModule.currentSessionId;
                screenEvent.endDeviceStatus = AppticsNetworkHelper.getDeviceStatus(AppticsModuleState.getContext());
                AnalyticsModuleImpl.INSTANCE.record(screenEvent);
            }
            concurrentHashMap.remove(str);
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "Exception on processing out screen", e);
            }
        }
    }
}
