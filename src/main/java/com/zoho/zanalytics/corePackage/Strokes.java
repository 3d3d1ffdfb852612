/*
 * Keeps a static list of listeners and relays each activity lifecycle state to each of them in
 * list order. For each listener, only the callback matching the state is called.
 */
package com.zoho.zanalytics.corePackage;

import android.app.Activity;

import java.util.ArrayList;

class Strokes {

    public enum strokeStates {
        STROKE_START,
        STROKE_RESUME,
        STROKE_PAUSE,
        STROKE_STOP,
        ;

        strokeStates() {

        }
    }

    /**
     * Shared across the process. Adding or removing listeners while dispatchState iterates makes
     * the ArrayList iterator throw ConcurrentModificationException.
     */
    public static ArrayList<Valves> listeners = new ArrayList<>();

    public static void dispatchState(Activity activity, strokeStates state) {
        // A null or empty list makes dispatch a no-op.
        if (listeners != null && !listeners.isEmpty()) {
            for (Valves listener : listeners) {
                switch (state) {
                    case STROKE_START:
                        listener.onActivityStarted(activity);
                        break;
                    case STROKE_RESUME:
                        listener.onActivityResumed(activity);
                        break;
                    case STROKE_PAUSE:
                        listener.onActivityPaused(activity);
                        break;
                    case STROKE_STOP:
                        listener.onActivityStopped(activity);
                        break;
                    default:
                        break;
                }
            }
        }
    }


}
