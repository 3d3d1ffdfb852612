/*
 * A progress bar whose indeterminate and determinate tints both come from CustomFormRenderer's
 * primary color for the view's context. Each of the four constructors lets the ProgressBar
 * superclass finish first. It then builds one ColorStateList with CommonUtilKt.toColorStateList
 * and applies it to both tint lists, so the bar shows the same color in either mode.
 */
package com.zoho.backstageandroid.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;
import com.zoho.backstageandroid.commons.util.CommonUtilKt;

public final class ZProgressBar extends ProgressBar {
    public ZProgressBar(@NonNull Context context) {
        super(context);
        CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
        Context context_ = getContext();
        // The color is read once, at construction; the shown code never updates an existing bar if
        // the renderer's primary color changes later.
        ColorStateList colorStateList = CommonUtilKt.toColorStateList(companion.getPrimaryColor$backstage_commons_release(context_));
        setIndeterminateTintList(colorStateList);
        setProgressTintList(colorStateList);
    }

    public ZProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
        Context context_ = getContext();
        ColorStateList colorStateList = CommonUtilKt.toColorStateList(companion.getPrimaryColor$backstage_commons_release(context_));
        setIndeterminateTintList(colorStateList);
        setProgressTintList(colorStateList);
    }

    public ZProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
        Context context_ = getContext();
        ColorStateList colorStateList = CommonUtilKt.toColorStateList(companion.getPrimaryColor$backstage_commons_release(context_));
        setIndeterminateTintList(colorStateList);
        setProgressTintList(colorStateList);
    }

    /**
     * This form takes defStyleRes, so the ProgressBar constructor it calls needs API 21 or later.
     */
    public ZProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        CustomFormRenderer.Companion companion = CustomFormRenderer.Companion;
        Context context_ = getContext();
        ColorStateList colorStateList = CommonUtilKt.toColorStateList(companion.getPrimaryColor$backstage_commons_release(context_));
        setIndeterminateTintList(colorStateList);
        setProgressTintList(colorStateList);
    }
}
