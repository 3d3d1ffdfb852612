package com.zoho.zanalytics;

import android.view.View;

/** "View diagnostics" on the Feedback page: opens OtherDetails on the diagnostics. */
class SupportModel$3 implements View.OnClickListener {
    public final SupportModel model;

    SupportModel$3(SupportModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.showDetails(2);
    }
}
