/*
 * Turns Android activity lifecycle events into shared state updates and relayed stroke states.
 * Start and resume refresh the stored context and current activity, while start and stop keep the
 * running activity count. Each handler updates state before dispatching, so listeners see the new
 * values. Create, save-state and destroy do nothing.
 */
package com.zoho.zanalytics.corePackage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class StrokesLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
        Gasoline.appContext = activity.getApplicationContext();
        Gasoline.currentActivity = activity;
        AppFlags.activityCount++;
        Strokes.dispatchState(activity, Strokes.strokeStates.STROKE_START);
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        Gasoline.appContext = activity.getApplicationContext();
        Gasoline.currentActivity = activity;
        // Device info is collected and validated on every resume, not only the first.
        Gasoline.collectDeviceInfo();
        Strokes.dispatchState(activity, Strokes.strokeStates.STROKE_RESUME);
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
        Strokes.dispatchState(activity, Strokes.strokeStates.STROKE_PAUSE);
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
        
        AppFlags.activityCount--;
        // Example: A starts (count 1) and B starts (count 2). When A stops (count 1), B stays
        // current. When B stops (count 0), it is cleared.
        if (AppFlags.activityCount <= 0) {
            Gasoline.currentActivity = null;
        
        }
        Strokes.dispatchState(activity, Strokes.strokeStates.STROKE_STOP);
    }
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
    
    }
}
