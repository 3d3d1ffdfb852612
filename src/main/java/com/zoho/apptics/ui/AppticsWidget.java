package com.zoho.apptics.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.backstage.R;

/**
 * The sharing switches of the analytics modules as one view: usage statistics, crash reports and
 * the email (PII) choice. They show the stored tracking state and store a new one on each change,
 * through the same SettingViewModel and SettingActionImpl as the analytics settings screen.
 */
public class AppticsWidget extends LinearLayout {
    private final SettingViewModel viewModel = new SettingViewModel(new SettingActionImpl());
    private final CompoundButton statsSwitch;
    private final CompoundButton crashSwitch;
    private final CompoundButton emailSwitch;

    public AppticsWidget(Context context) {
        this(context, null);
    }

    public AppticsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.apptics_widget, this, true);
        statsSwitch = findViewById(R.id.share_stats_switch);
        crashSwitch = findViewById(R.id.share_crash_switch);
        emailSwitch = findViewById(R.id.share_email_switch);
        statsSwitch.setChecked(isTrue(viewModel.usageTrackingEnabled.getValue()));
        crashSwitch.setChecked(isTrue(viewModel.crashTrackingEnabled.getValue()));
        emailSwitch.setChecked(isTrue(viewModel.piiEnabled.getValue()));
        CompoundButton.OnCheckedChangeListener listener = (button, checked) -> store();
        statsSwitch.setOnCheckedChangeListener(listener);
        crashSwitch.setOnCheckedChangeListener(listener);
        emailSwitch.setOnCheckedChangeListener(listener);
    }

    private static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /** Stores the tracking state the three switches now show. */
    private void store() {
        viewModel.usageTrackingEnabled.setValue(statsSwitch.isChecked());
        viewModel.crashTrackingEnabled.setValue(crashSwitch.isChecked());
        viewModel.piiEnabled.setValue(emailSwitch.isChecked());
        viewModel.applyTrackingState();
    }

    /** Colour of the three switch titles. */
    public void setTitleTextColor(int color) {
        ((TextView) findViewById(R.id.share_stats_title)).setTextColor(color);
        ((TextView) findViewById(R.id.share_crash_title)).setTextColor(color);
        ((TextView) findViewById(R.id.share_email_title)).setTextColor(color);
    }

    /** Typeface of the titles and descriptions. */
    public void setTypeface(Typeface typeface) {
        int[] ids = {R.id.share_stats_title, R.id.share_stats_desc, R.id.share_crash_title,
                R.id.share_crash_desc, R.id.share_email_title, R.id.share_email_desc};
        for (int id : ids) {
            ((TextView) findViewById(id)).setTypeface(typeface);
        }
    }
}
