/*
 * Draws its string in the leading margin of the span's first line. The margin is sized to the
 * larger of the rounded text width and the theme's blockMargin. The width measured while drawing
 * is kept in measuredWidth, which getLeadingMargin reads, so the margin can exceed blockMargin
 * only after a draw has happened.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class TextLeadingMarginSpan implements LeadingMarginSpan {
    /**
     * The caller's paint is copied into this shared paint on every draw.
     */
    public final Paint paint = PaintCache.shared;
    public final SpanTheme style;
    public final String text;
    /**
     * Stays 0 until a draw finds the text wider than blockMargin.
     */
    public int measuredWidth;

    public TextLeadingMarginSpan(SpanTheme spanTheme, String str) {
        this.style = spanTheme;
        this.text = str;
    }


    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where the span starts, and only on a paragraph's first line, gets the
        // text. Other lines and non-Spanned text return early.
        if (!first || !(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }

        Paint drawPaint = this.paint;
        drawPaint.set(paint);
        SpanTheme spanStyle = this.style;
        spanStyle.getClass();
        drawPaint.setColor(drawPaint.getColor());
        // A zero strokeWidth keeps the stroke width copied from the caller's paint.
        int exactWidth = spanStyle.strokeWidth;
        if (exactWidth != 0) {
            drawPaint.setStrokeWidth(exactWidth);
        }

        String text2 = this.text;
        float textWidth = drawPaint.measureText(text2);
        // Rounds to the nearest pixel, so 37.6 becomes 38. With blockMargin 24 the margin is 38
        // and measuredWidth is 38. With blockMargin 48 the margin is 48 and measuredWidth drops
        // back to 0.
        int width = (int) (textWidth + 0.5f);
        int lineWidth = spanStyle.blockMargin;
        int padding = width > lineWidth ? width : lineWidth;
        this.measuredWidth = width > lineWidth ? width : 0;

        float x2;
        // Right-aligns the text against the margin's inner edge. For dir 1, x 0, padding 48 and
        // width 38, the text starts at 10. For dir -1 the expression reduces to x - width, so x
        // 300 gives 262.
        if (dir > 0)
            x2 = x + (padding * dir) - width;
        else
            x2 = padding - width + (dir * padding + x);
        canvas.drawText(text2, x2, baseline, drawPaint);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Before any draw this returns blockMargin, since measuredWidth starts at 0.
        int lineWidth = this.style.blockMargin;
        return Math.max(this.measuredWidth, lineWidth);
    }
}
