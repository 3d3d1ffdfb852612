/*
 * Leading-margin span that draws a text marker in the margin of the line where the span starts,
 * aligned against the margin edge. drawLeadingMargin measures the marker using a copy of the
 * line's paint. When the marker is wider than the style margin, it records that width in
 * measuredMargin; otherwise it records 0. getLeadingMargin returns the larger of measuredMargin
 * and the style margin, so any call made after a draw reserves room for a wide marker.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class IndentedLeadingMarginSpan implements LeadingMarginSpan {
    public final MarginStyle style;
    public final String text;
    public final Paint textPaint = TextPaints.DEFAULT;
    public int measuredMargin;

    public IndentedLeadingMarginSpan(MarginStyle style, String text) {
        this.style = style;
        this.text = text;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence line, int start, int end, boolean first, Layout layout) {
        // Only the first line at the span's start gets a marker; wrapped lines and later
        // paragraphs inside the span do not.
        if (first && (line instanceof Spanned) && ((Spanned) line).getSpanStart(this) == start) {
            Paint paint = this.textPaint;
            paint.set(p);
            MarginStyle marginStyle = this.style;
            marginStyle.getClass();
            paint.setColor(paint.getColor());
            int strokeWidth = marginStyle.strokeWidth;
            if (strokeWidth != 0) {
                paint.setStrokeWidth(strokeWidth);
            }
            String marker = this.text;
            // Rounds the width to the nearest pixel: 12.4 becomes 12 and 12.5 becomes 13.
            int measureText = (int) (paint.measureText(marker) + 0.5f);
            int margin = marginStyle.margin;
            // A marker wider than the configured margin widens the margin
            if (measureText > margin) {
                this.measuredMargin = measureText;
                margin = measureText;
            } else {
                this.measuredMargin = 0;
            }
            // With margin 40 and marker width 12, dir 1 and x 0 draw at 28, so the marker ends at
            // x plus margin. Dir -1 and x 100 give 40 - 12 + (-40 + 100) = 88, so the marker ends
            // at x.
            canvas.drawText(marker, dir > 0 ? margin * dir + x - measureText : margin - measureText + (dir * margin + x), baseline, paint);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Before the first draw, measuredMargin is 0, so this falls back to the style margin.
        return Math.max(this.measuredMargin, this.style.margin);
    }
}
