package com.zoho.zanalytics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A click on an attachment row opens the file in a viewer. */
class SupportModel$10 implements View.OnClickListener {
    public final SupportModel model;
    public final AttachmentAdapter.AttachmentHolder holder;

    SupportModel$10(SupportModel model, AttachmentAdapter.AttachmentHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= model.attachments.size()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(model.attachments.get(position).imageUrl), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            model.activity.startActivity(intent);
        } catch (Exception e) {
            Utils.logException(e);
        }
    }
}
