/*
 * A rating bar whose background tint list maps the checked state to CustomFormRenderer's primary
 * color and every other state to checkbox_default_color. Each of the three constructors builds the
 * same list after the superclass constructor returns. Each skips the tint in edit mode, so layout
 * previews use the default background.
 */
package com.zoho.backstageandroid.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;

import androidx.appcompat.widget.AppCompatRatingBar;

public final class ZRatingBar extends AppCompatRatingBar {

    public ZRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            // The checked entry precedes the empty set because a ColorStateList returns the first
            // matching entry, and the empty set matches every state.
            ColorStateList darkColorStateList = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_checked}, // Checked state
                    new int[]{} // Unchecked state
            }, new int[]{
                    CustomFormRenderer.Companion.getPrimaryColor$backstage_commons_release(getContext()),
                    getContext().getColor(R.color.checkbox_default_color)
            });
            // Only the background tint is changed here; the progress tint lists are left
            // untouched.
            setBackgroundTintList(darkColorStateList);
        }
    }

    public ZRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            ColorStateList darkColorStateList = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_checked}, // Checked state
                    new int[]{} // Unchecked state
            }, new int[]{
                    CustomFormRenderer.Companion.getPrimaryColor$backstage_commons_release(getContext()),
                    getContext().getColor(R.color.checkbox_default_color)
            });
            setBackgroundTintList(darkColorStateList);
        }
    }

    public ZRatingBar(@NonNull Context context) {
        // A null AttributeSet means no XML attributes are read for this instance.
        super(context, null);
        if (!isInEditMode()) {
            ColorStateList darkColorStateList = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_checked}, // Checked state
                    new int[]{} // Unchecked state
            }, new int[]{
                    CustomFormRenderer.Companion.getPrimaryColor$backstage_commons_release(getContext()),
                    getContext().getColor(R.color.checkbox_default_color)
            });
            setBackgroundTintList(darkColorStateList);
        }
    }
}
