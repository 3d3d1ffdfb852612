/*
 * Span that changes the text paint according to kind. Kind 0 sets a monospace typeface at 0.87 of
 * the current size, kind 1 applies font feature settings, and any other kind sets the payload as
 * the typeface. payload must have the type its kind casts to.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object payload;

    public TextStyleSpan(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (kind) {
            case 0: {
                CodeTheme monoStyle = (CodeTheme) payload;
                // getClass throws NullPointerException when payload is null.
                monoStyle.getClass();
                paint.setTypeface(Typeface.MONOSPACE);
                paint.setTextSize(paint.getTextSize() * 0.87f);
                monoStyle.getClass();
                // The background uses the current text color with alpha 25.
                paint.bgColor = ColorHelper.withAlpha(paint.getColor(), 25);
                break;
            }
            case 1: {
                paint.setFontFeatureSettings((String) payload);
                break;
            }
            default: {
                paint.setTypeface((Typeface) payload);
                break;
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        // Repeats the size and typeface changes of updateDrawState but not the background, so
        // measured and drawn text widths agree.
        switch (kind) {
            case 0: {
                ((CodeTheme) payload).getClass();
                paint.setTypeface(Typeface.MONOSPACE);
                paint.setTextSize(paint.getTextSize() * 0.87f);
                break;
            }
            case 1: {
                paint.setFontFeatureSettings((String) payload);
                break;
            }
            default: {
                paint.setTypeface((Typeface) payload);
                break;
            }
        }
    }
}
