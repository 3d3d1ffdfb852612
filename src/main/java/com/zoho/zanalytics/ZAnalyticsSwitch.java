package com.zoho.zanalytics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switches of the support screens.
 */
public class ZAnalyticsSwitch extends SwitchCompat {
    public ZAnalyticsSwitch(Context context) {
        super(context);
    }

    public ZAnalyticsSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZAnalyticsSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
