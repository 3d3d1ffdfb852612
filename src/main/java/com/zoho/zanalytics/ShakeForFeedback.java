/*
 * Exposes two static entry points. showFeedback asks the SupportDialogModel singleton to build
 * support details, and getRects returns SupportUtils.selectionRects while holding the SupportUtils
 * class lock.
 */
package com.zoho.zanalytics;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class ShakeForFeedback
{
    public static void showFeedback()
    {
        SupportDialogModel.SingletonHelper.INSTANCE.buildSupportDetails();
    }

    public static ArrayList<Rect> getRects()
    {
        ConcurrentHashMap<String, String> userDetails = SupportUtils.stringCache;
        synchronized (SupportUtils.class)
        {
            return SupportUtils.selectionRects;
        }
    }

}
