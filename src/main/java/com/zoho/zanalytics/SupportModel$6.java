package com.zoho.zanalytics;

import android.widget.CompoundButton;

/** The diagnostics switch of the Feedback page: whether the diagnostics go with the report. */
class SupportModel$6 implements CompoundButton.OnCheckedChangeListener {
    public final SupportModel model;

    SupportModel$6(SupportModel model) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        model.includeDiagnostics = isChecked;
    }
}
