package com.zoho.zanalytics;

import android.graphics.Bitmap;

/** Puts a decoded attachment image into its row's thumbnail. */
class SupportModel$9 implements SupportModel.ImageCallback {
    public final SupportModel model;
    public final SingleAttachmentBinding binding;

    SupportModel$9(SupportModel model, SingleAttachmentBinding binding) {
        this.model = model;
        this.binding = binding;
    }

    @Override
    public void onImage(Bitmap bitmap) {
        if (bitmap != null) {
            binding.thumbnailView.setImageBitmap(bitmap);
        }
    }
}
