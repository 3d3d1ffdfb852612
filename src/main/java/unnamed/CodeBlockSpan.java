/*
 * Span for code blocks. It switches the text to a monospace face at 87% size and fills a tinted
 * background behind each line, indented by the style's code block margin.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class CodeBlockSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    /**
     * Both objects come from SharedDrawObjects, and each draw call sets them afresh, so no draw
     * state carries over between lines or spans.
     */
    public final Rect bounds = SharedDrawObjects.RECT;
    public final Paint fillPaint = SharedDrawObjects.PAINT;
    public final CodeStyle style;

    public CodeBlockSpan(CodeStyle codeStyle) {
        this.style = codeStyle;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return this.style.codeBlockMargin;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        this.style.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }

    /**
     * Measuring applies the same changes as drawing, so line widths computed during layout match
     * what is rendered.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        this.style.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int right;
        Paint paint2 = this.fillPaint;
        paint2.setStyle(Paint.Style.FILL);
        CodeStyle codeStyle = this.style;
        codeStyle.getClass();
        // The fill colour is the line's paint colour passed through Colors.withAlpha with 25.
        paint2.setColor(Colors.withAlpha(paint.getColor(), 25));
        // Left-to-right text is filled from x to the canvas's right edge. Right-to-left text is
        // filled from x minus the canvas width up to x.
        if (dir > 0) {
            right = canvas.getWidth();
        } else {
            right = x;
            x = x - canvas.getWidth();
        }
        Rect rect = this.bounds;
        rect.set(x, top, right, bottom);
        canvas.drawRect(rect, paint2);
    }
}
