/*
 * Helpers for the icon buttons of a Material TextInputLayout. They tint the icon drawable for the
 * combined drawable state of the layout and the button, map an integer code to an ImageView scale
 * type, build a colored dot span, and set focus, click and accessibility flags from the button's
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.backstage.R;

import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class TextInputIconUtils {
    /**
     * Mutates the drawable before tinting so the tint does not reach other users of the same
     * drawable state. A stateful list is resolved to one color for the current merged state; a
     * plain or null list is applied as is.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawableMutate = checkableImageButton.getDrawable();
        if (drawableMutate != null) {
            drawableMutate = drawableMutate.mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                drawableMutate.setTintList(colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Layout states come first and button states follow; for example, layout [a,b] and
                // button [c] give [a,b,c].
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                // Falls back to the list's default color when no state in the merged array
                // matches.
                drawableMutate.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                drawableMutate.setTintMode(mode);
            }
        }
        // mutate may return a different object, so the button gets the drawable back only when it
        // differs from the one it holds.
        if (checkableImageButton.getDrawable() != drawableMutate) {
            checkableImageButton.setImageDrawable(drawableMutate);
        }
    }

    /**
     * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE. Every other value, including 4 and negatives, maps to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        if (i == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (i == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (i == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (i == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (i == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        if (i != 6) {
            return ImageView.ScaleType.CENTER;
        }
        return ImageView.ScaleType.CENTER_INSIDE;
    }

    /**
     * A null color hides the dot with alpha 0 but still returns a span, so the span keeps the
     * drawable's size either way.
     */
    public static DrawableImageSpan createEllipsizeDot(Integer dotColor, Context context) {
        Drawable contextDrawable = ThemeUtilsKt.getContextDrawable(context, R.drawable.ellipsize_dot);
        if (dotColor == null) {
            contextDrawable.setAlpha(0);
        } else {
            contextDrawable.setColorFilter(new PorterDuffColorFilter(dotColor.intValue(), PorterDuff.Mode.SRC_ATOP));
        }
        // Bounds are set to the drawable's intrinsic width and height so the span has a size to
        // measure and draw.
        contextDrawable.setBounds(0, 0, contextDrawable.getIntrinsicWidth(), contextDrawable.getIntrinsicHeight());
        return new DrawableImageSpan(contextDrawable, 1);
    }

    /**
     * Unlike applyIconTint, this does nothing when the drawable is missing or the list is not
     * stateful. Otherwise it always puts the mutated drawable back on the button.
     */
    public static void applyStatefulIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] buttonState = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
        int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
        Drawable drawableMutate = drawable.mutate();
        drawableMutate.setTintList(ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(drawableMutate);
    }

    /**
     * The button is focusable when it has click listeners or a long-click listener is given, but
     * clickable and pressable only with click listeners. Accessibility importance is 1 (yes) when
     * interactive and 2 (no) otherwise.
     */
    public static void updateIconInteractivity(CheckableImageButton btn, View.OnLongClickListener listener) {
        WeakHashMap weakHashMap = DragStarter.weakViews;
        boolean hasClickListeners = btn.hasOnClickListeners();
        boolean hasLongClickListener = listener != null;
        boolean interactive = hasClickListeners || hasLongClickListener;
        btn.setFocusable(interactive);
        btn.setClickable(hasClickListeners);
        btn.setPressable(hasClickListeners);
        btn.setLongClickable(hasLongClickListener);
        btn.setImportantForAccessibility(!interactive ? 2 : 1);
    }
}
