package com.zoho.apptics.analytics;

import android.app.Activity;
import android.app.Application;

import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ActivityLifecycleAdapter;
import unnamed.AppticsModuleState;
import unnamed.AppticsModule;
import unnamed.ConfigType;
import unnamed.EngagementBatch;
import unnamed.EngagementFlushJob;
import unnamed.ScreenEvent;
import unnamed.ScreenTracker;
import unnamed.SuspendFunctionHost;

/**
 * The analytics module, registered by name from BaseEventApplication.initModules. Its activity
 * listener keeps a screen visit open for each resumed activity (ScreenTracker); each ended screen
 * goes through EngagementFlushJob into the engagement queue, which uploads it; so does each event
 * the app logs (Analytics.logEvent).
 */
public final class AnalyticsModuleImpl extends AppticsModule {
    public static final AnalyticsModuleImpl INSTANCE = new AnalyticsModuleImpl();

    public final ScreenTracker screenTracker = new ScreenTracker();
    public final SuspendFunctionHost engagements = new SuspendFunctionHost();

    /** The open visit of each resumed activity: the key startScreen returned. */
    private final WeakHashMap<Activity, Long> openScreens = new WeakHashMap<>();

    private final Application.ActivityLifecycleCallbacks screenListener = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            openScreens.put(activity, screenTracker.startScreen(activity.getClass().getSimpleName()));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            Long key = openScreens.remove(activity);
            if (key != null) {
                screenTracker.endScreen(key);
            }
        }
    };

    private AnalyticsModuleImpl() {
    }

    @Override
    public ConfigType getConfig() {
        return ConfigType.ANALYTICS;
    }

    @Override
    public Application.ActivityLifecycleCallbacks activityLifecycleListener() {
        return screenListener;
    }

    /**
     * Queues an ended screen visit; the flush job runs off the main thread. With usage statistics
     * switched off (the privacy screen's widget, the analytics settings) the visit is dropped.
     */
    public void record(ScreenEvent event) {
        if (!AppticsModuleState.getTrackingSettings().isUsageTrackingEnabled()) {
            return;
        }
        queue(new EngagementBatch("screens", event.toJson()));
    }

    /**
     * Queues an event the app logs, as one entry of the payload's "events" list: its group is the
     * category, its name the action (the category when there is none). Dropped like a screen visit
     * with usage statistics off, or before the modules have started.
     */
    public void recordEvent(String category, String action, Map<String, String> properties) {
        if (AppticsModuleState.getContext() == null || !AppticsModuleState.getTrackingSettings().isUsageTrackingEnabled()) {
            return;
        }
        try {
            queue(new EngagementBatch("events", new JSONObject()
                    .put("eventname", action == null ? category : action)
                    .put("eventgroupname", category)
                    .put("starttime", System.currentTimeMillis())
                    .put("sessionid", AppticsModule.currentSessionId)
                    .put("screenname", screenTracker.lastScreenName)
                    .put("customprops", properties == null ? null : new JSONObject(properties))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void queue(EngagementBatch batch) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new EngagementFlushJob(engagements, batch).invoke(scope, continuation));
    }
}
