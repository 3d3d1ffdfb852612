/*
 * A radio button whose button drawable is tinted with CustomFormRenderer's primary color when
 * checked and with checkbox_default_color otherwise. All three constructors build the same
 * two-entry ColorStateList after the superclass constructor returns. They skip the tint in edit
 * mode, so layout previews show the default button.
 */
package com.zoho.backstageandroid.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class ZRadioButton extends AppCompatRadioButton {

    public ZRadioButton(@NonNull Context context) {
        // Passes a null AttributeSet, so no XML attributes are read for this instance.
        super(context, null);

        if (!isInEditMode()) {
            // Order matters: the empty state set matches any state, so it must follow the checked
            // entry, or every state would get the default color.
            ColorStateList darkColorStateList = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_checked}, // Checked state
                    new int[]{} // Unchecked state
            }, new int[]{
                    CustomFormRenderer.Companion.getPrimaryColor$backstage_commons_release(getContext()),
                    getContext().getColor(R.color.checkbox_default_color)
            });
            // The primary color is read once here; a button already built keeps it if the
            // renderer's color changes later.
            setButtonTintList(darkColorStateList);
        }
    }

    public ZRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ColorStateList darkColorStateList = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_checked}, // Checked state
                    new int[]{} // Unchecked state
            }, new int[]{
                    CustomFormRenderer.Companion.getPrimaryColor$backstage_commons_release(getContext()),
                    getContext().getColor(R.color.checkbox_default_color)
            });
            setButtonTintList(darkColorStateList);
        }
    }

    public ZRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            ColorStateList darkColorStateList = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_checked}, // Checked state
                    new int[]{} // Unchecked state
            }, new int[]{
                    CustomFormRenderer.Companion.getPrimaryColor$backstage_commons_release(getContext()),
                    getContext().getColor(R.color.checkbox_default_color)
            });
            setButtonTintList(darkColorStateList);
        }
    }
}
