package com.zoho.zanalytics;

import android.view.View;

/** "View logs" on the Feedback page: opens OtherDetails on the log lines. */
class SupportModel$4 implements View.OnClickListener {
    public final SupportModel model;

    SupportModel$4(SupportModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.showDetails(1);
    }
}
