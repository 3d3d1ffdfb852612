/*
 * Implements Valves' activity lifecycle callbacks with no lasting effect: the created and resumed
 * callbacks each log a caught exception, the started callback is empty and the paused callback
 * throws.
 */
package com.zoho.zanalytics;

import android.app.Activity;

import com.zoho.zanalytics.corePackage.Valves;

class StrokesImpl implements Valves {

    public StrokesImpl() {
    }

    @Override
    public void onActivityCreated(Activity activity) {
        try {
            throw null;
        } catch (Exception e) {
            Utils.logDebug(e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            throw null;
        }
        catch (Exception e){
            Utils.logDebug(e);
        }}

    @Override
    public void onActivityPaused(Activity activity) {
        throw null;
    }
}
