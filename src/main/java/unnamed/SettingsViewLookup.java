package unnamed;

import android.view.View;

import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity;

import kotlin.jvm.functions.Function0;

/**
 * Finds one control of the analytics settings screen, chosen by viewIndex: 0 crash switch, 1 crash
 * row, 2 logs switch, 3 usage row, 4 usage switch, 5 PII check box, 6 PII row.
 */
public final class SettingsViewLookup implements Function0<View> {
    public final AppticsAnalyticsSettingsActivity activity;
    public final int viewIndex;

    public SettingsViewLookup(AppticsAnalyticsSettingsActivity activity, int viewIndex) {
        this.activity = activity;
        this.viewIndex = viewIndex;
    }

    @Override
    public View invoke() {
        switch (viewIndex) {
            case 0:
                return activity.findViewById(com.zoho.backstage.R.id.crash_tracking_switch);
            case 1:
                return activity.findViewById(com.zoho.backstage.R.id.crash_tracking_container);
            case 2:
                return activity.findViewById(com.zoho.backstage.R.id.logs_tracking_switch);
            case 3:
                return activity.findViewById(com.zoho.backstage.R.id.usage_tracking_container);
            case 4:
                return activity.findViewById(com.zoho.backstage.R.id.usage_tracking_switch);
            case 5:
                return activity.findViewById(com.zoho.backstage.R.id.pii_checkbox);
            default:
                return activity.findViewById(com.zoho.backstage.R.id.pii_container);
        }
    }
}
