package com.zoho.zanalytics;

import android.view.View;

/** The attachment button of the Feedback page: picks images (up to five attachments). */
class SupportModel$7 implements View.OnClickListener {
    public final SupportModel model;

    SupportModel$7(SupportModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.onAttachIconClick();
    }
}
