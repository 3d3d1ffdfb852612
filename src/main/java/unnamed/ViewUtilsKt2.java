/*
 * Collects small view helpers: visibility and pixel rounding, color tints, click and selection
 * listeners, text ellipsizing, text updates that skip unchanged values, and a bit-packing routine.
 * Each helper acts only on its arguments and the class keeps no state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zoho.backstage.view.ZTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class ViewUtilsKt2 {

    /**
     * Gives View.VISIBLE (0) for true and View.GONE (8) for false, never INVISIBLE.
     */
    public static final int visibilityOf(boolean visible) {
        return visible ? 0 : 8;
    }

    /**
     * Wraps {@code ColorStateList.valueOf(int)}.
     */
    public static final ColorStateList colorStateListOf(int color) {
        ColorStateList list = ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(list, "valueOf(...)");
        return list;
    }

    /**
     * A null or whitespace-only value hides the view and leaves its listener as it was; otherwise
     * the view is shown and clicks go to a ClickDispatcher holding the value.
     */
    public static final void setClickableText(View view, String value) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (value == null || StringsKt.isBlank(value)) {
            ViewConstraintUtils.hide(view);
            return;
        }
        ViewConstraintUtils.show(view);
        view.setOnClickListener(new ClickDispatcher(view, 1, value));
    }

    /**
     * Rounds half up by adding 0.5 and truncating toward zero, but a non-zero input never becomes
     * 0: 0.3 gives 1, -0.3 gives -1, 0 gives 0, 2.5 gives 3. Truncation makes negatives round
     * toward zero, so -1.7 gives -1.
     */
    public static final int roundToPixel(float value) {
        int rounded = (int) (value + 0.5f);
        if (rounded != 0) {
            return rounded;
        }
        if (value == 0.0f) {
            return 0;
        }
        return value > 0.0f ? 1 : -1;
    }

    /**
     * SRC_ATOP paints the color only over the background's opaque pixels, keeping its shape; a
     * view without a background is left unchanged.
     */
    public static final void tintBackground(int color, View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable background = view.getBackground();
        if (background != null) {
            background.setColorFilter(
                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
    }

    /**
     * A null color leaves the current tint as it is.
     */
    public static final void tintImage(ImageView view, Integer color) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (color != null) {
            view.setImageTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Caps the text at three lines ending in an ellipsis and routes clicks to an
     * ActionClickListener.
     */
    public static final void configureEllipsis(TextView textView, boolean isImageOnly) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(new ActionClickListener(5, textView));
        /* Not in the build yet: SpanTouchListener
        if (isImageOnly) {
            textView.setOnTouchListener(new SpanTouchListener(0, textView));
        }
        */
    }

    /**
     * The click-style listener is wrapped so the spinner's selection events reach it.
     */
    public static final void setItemSelectedListener(Spinner spinner, AdapterView.OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(spinner, "<this>");
        spinner.setOnItemSelectedListener(new ItemSelectedListener(0, listener));
    }

    /**
     * Sets the text only when it differs from the current one.
     */
    public static final void setTextIfChanged(TextView view, CharSequence value) {
        Intrinsics.checkNotNullParameter(view, "view");
        CharSequence current = view.getText();
        // Values equal by equals, including both null, need no update.
        if (Intrinsics.areEqual(value, current)) {
            return;
        }
        // A null value counts as unchanged when the current text is empty; checkNotNull throws if
        // the view reports null text.
        if (value == null) {
            Intrinsics.checkNotNull(current);
            if (current.length() == 0) {
                return;
            }
        }
        // Plain text is compared character by character, so a String "abc" against a spanned "abc"
        // with the same characters is left alone.
        if (!(value instanceof Spanned)) {
            // A null value with non-empty current text fails this test and goes straight to the
            // setter.
            if ((value == null) == (current == null)) {
                // both non-null, or both null
                if (value != null) {
                    int len = value.length();
                    if (len == current.length()) {
                        boolean same = true;
                        for (int i : RangesKt.until(0, len)) {
                            if (value.charAt(i) != current.charAt(i)) {
                                same = false;
                                break;
                            }
                        }
                        if (same) {
                            return;
                        }
                    }
                }
            }
        } else if (Intrinsics.areEqual(value, current)) {
            return;
        }
        // ZTextView text goes through setZText instead of setText.
        if (view instanceof ZTextView) {
            ((ZTextView) view).setZText(value);
        } else {
            view.setText(value);
        }
    }

    /**
     * For every 3-bit group: keeps the low bit, puts the OR of the two upper bits into the
     * middle bit and their AND into the top bit.
     */
    public static final int interleaveBits(int x) {
        // Example per group: 100 becomes 010, 110 stays 110, 011 stays 011. Bits 30 and 31 are
        // copied unchanged.
        int middleBits = x & 0x12492492;
        int topBits = x & 0x24924924;
        return x & 0xc9249249 | (topBits >> 1 | middleBits) | middleBits << 1 & topBits;
    }
}
