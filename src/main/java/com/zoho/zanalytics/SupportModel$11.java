package com.zoho.zanalytics;

import android.view.View;

/** A click on an attachment's thumbnail opens it for annotation on the ReportBug page. */
class SupportModel$11 implements View.OnClickListener {
    public final SupportModel model;
    public final AttachmentAdapter.AttachmentHolder holder;

    SupportModel$11(SupportModel model, AttachmentAdapter.AttachmentHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < model.attachments.size()) {
            model.annotate(position);
        }
    }
}
