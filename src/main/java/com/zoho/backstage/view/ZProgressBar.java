/*
 * Progress bar tinted with the default primary colour resource for both its indeterminate and
 * determinate drawing, through one ColorStateList built from that single colour.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zoho.backstage.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UiUtils;

public final class ZProgressBar extends ProgressBar {
    public ZProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        int color = getContext().getColor(R.color.default_color_primary);
        ColorStateList colorList = UiUtils.colorStateListOf(color);
        setIndeterminateTintList(colorList);
        setProgressTintList(colorList);
    }
}
