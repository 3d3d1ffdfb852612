/*
 * Leading-margin span that reserves indent blocks of margin. On the first line of the span it
 * draws the theme's checkbox drawable, in the checked or unchecked state, in the innermost block.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class CheckedBulletSpan implements LeadingMarginSpan {
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] UNCHECKED_STATE_SET = new int[0];
    public final boolean checked;
    public final int indent;
    public final MarkdownTheme item;

    public CheckedBulletSpan(MarkdownTheme theme, int indent, boolean checked) {
        this.item = theme;
        this.indent = indent;
        this.checked = checked;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return this.item.blockMargin * this.indent;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        CheckboxDrawable drawable;
        // Only the line where the span begins draws, so a wrapped item shows one checkbox. With no
        // drawable in the theme, nothing is drawn.
        if (first && (text instanceof Spanned) && ((Spanned) text).getSpanStart(this) == start && (drawable = this.item.checkboxDrawable) != null) {
            int save = canvas.save();
            try {
                int margin = this.item.blockMargin;
                int lineHeight = bottom - top;
                // The drawable is 75% of one margin block wide and 75% of the line tall, rounded.
                // For example, a margin of 40 and a line height of 20 give 30 by 15.
                int drawableWidth = (int) ((((float) margin) * 0.75f) + 0.5f);
                int drawableHeight = (int) ((((float) lineHeight) * 0.75f) + 0.5f);
                drawable.setBounds(0, 0, drawableWidth, drawableHeight);
                drawable.setState(this.checked ? CHECKED_STATE_SET : UNCHECKED_STATE_SET);
                if (dir > 0) {
                    x += (this.indent - 1) * margin;
                } else {
                    x -= this.indent * margin;
                }
                // This centers the drawable in its block. In the example, (40-30)/2 = 5 across and
                // (20-15)/2 = 2 down from top, where integer division drops the half pixel.
                canvas.translate((float) (x + ((margin - drawableWidth) / 2)), (float) (((lineHeight - drawableHeight) / 2) + top));
                drawable.draw(canvas);
            } catch (Throwable th) {
                // The canvas is restored on failure too, so the translation never carries into
                // later drawing.
                canvas.restoreToCount(save);
                throw th;
            }
            canvas.restoreToCount(save);
        }
    }
}
