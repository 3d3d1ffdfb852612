package com.zoho.zanalytics;

import android.widget.CompoundButton;

/** The logs switch of the Feedback page: whether the logs go with the report. */
class SupportModel$5 implements CompoundButton.OnCheckedChangeListener {
    public final SupportModel model;

    SupportModel$5(SupportModel model) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        model.includeLogs = isChecked;
    }
}
