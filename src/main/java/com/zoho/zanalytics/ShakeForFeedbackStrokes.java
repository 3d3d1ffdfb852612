/*
 * Implements the Valves activity callbacks for start, resume, pause and stop. onActivityResumed
 * catches any exception its body raises and simply returns.
 */
package com.zoho.zanalytics;

import android.app.Activity;

import com.zoho.zanalytics.corePackage.Valves;

import java.util.Objects;

class ShakeForFeedbackStrokes implements Valves
{
    public ShakeForFeedbackStrokes()
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        throw null;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        try
        {
            Objects.requireNonNull(null);
            throw null;
        }
        catch (Exception ignored)
        {
            return;
        }
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        Objects.requireNonNull(null);
        throw null;
    }
}
