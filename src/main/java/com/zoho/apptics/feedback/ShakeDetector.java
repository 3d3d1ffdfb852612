package com.zoho.apptics.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;

import unnamed.ActivityLifecycleAdapter;

/**
 * Listens to the accelerometer while an activity is in front and opens the feedback screen
 * (IZAFeedbackActivity) over it when the device is shaken: an acceleration above
 * SHAKE_THRESHOLD g, at most once per SHAKE_INTERVAL_MS.
 */
public final class ShakeDetector extends ActivityLifecycleAdapter implements SensorEventListener {
    public static final float SHAKE_THRESHOLD = 2.7f;
    public static final long SHAKE_INTERVAL_MS = 1000L;

    private SensorManager sensorManager;
    /** The activity in front while the accelerometer is listened to. */
    private Activity front;
    /** Time (elapsedRealtime) from which the next shake counts; 0 lets the first one through. */
    private long nextShakeTime;

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        front = activity;
        // The feedback's screen is the last one resumed before the feedback screens.
        if (!isFeedbackScreen(activity)) {
            AppticsFeedback.setCurrentActivity(activity);
        }
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A device without an accelerometer has no shake to detect.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        front = null;
    }

    private static boolean isFeedbackScreen(Activity activity) {
        return activity.getClass().getName().startsWith(IZAFeedbackActivity.class.getPackage().getName());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        long now = SystemClock.elapsedRealtime();
        if (gForce > SHAKE_THRESHOLD && now >= nextShakeTime) {
            nextShakeTime = now + SHAKE_INTERVAL_MS;
            // A shake on the feedback screens themselves opens nothing more.
            if (front != null && !isFeedbackScreen(front)) {
                front.startActivity(new Intent(front, IZAFeedbackActivity.class));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
