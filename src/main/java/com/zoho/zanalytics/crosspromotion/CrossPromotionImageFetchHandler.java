package com.zoho.zanalytics.crosspromotion;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

/**
 * Shows an app icon once it is loaded: a message with what == 1 carries the bitmap in obj.
 */
public class CrossPromotionImageFetchHandler extends Handler {
    private final ImageView icon;

    public CrossPromotionImageFetchHandler(ImageView icon) {
        super(Looper.getMainLooper());
        this.icon = icon;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj instanceof Bitmap) {
            icon.setImageBitmap((Bitmap) msg.obj);
        }
    }
}
