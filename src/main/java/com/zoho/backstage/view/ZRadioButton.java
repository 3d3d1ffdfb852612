/*
 * Radio button whose button tint is the theme's primary colour when checked and the checkbox
 * default colour otherwise, set at construction outside edit mode.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.zoho.backstage.R;

import androidx.appcompat.widget.AppCompatRadioButton;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeUtilsKt;

public final class ZRadioButton extends AppCompatRadioButton {
    public ZRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");

        // The layout editor preview skips the theme lookups and keeps the default tint.
        if (!this.isInEditMode()) {
            // Get theme color
            int primaryColor = ThemeUtilsKt.getThemeColor(null, "primaryColor");
            int defaultColor = ThemeUtilsKt.resolveColor(R.color.checkbox_default_color);

            // State lists (order matters: checked first, then default)
            int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[0] // Default state
            };

            int[] colors = new int[]{primaryColor, defaultColor};
            // ColorStateList takes the first state set that matches; were the empty set first, it
            // would match every state and a checked button would never get the primary colour.
            ColorStateList colorStateList = new ColorStateList(states, colors);
            setButtonTintList(colorStateList);
        }
    }
}
