package com.zoho.zanalytics;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of the app icons, sized in kilobytes.
 */
class AppticsCrossPromotionActivity$2 extends LruCache<String, Bitmap> {
    public final AppticsCrossPromotionActivity activity;

    AppticsCrossPromotionActivity$2(AppticsCrossPromotionActivity activity, int maxSizeKb) {
        super(maxSizeKb);
        this.activity = activity;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
