/*
 * Text span that imitates a style by changing the paint. Types 0 and 1 skew the glyphs, and type 2
 * or any other value turns on fake bold.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FakeStyleSpan extends MetricAffectingSpan {
    public final int styleType;

    public FakeStyleSpan(int i) {
        this.styleType = i;
    }

    @Override
    public final void updateDrawState(TextPaint trasformedPaint) {
        // updateMeasureState makes the same change, so measured widths match the drawn text.
        switch (this.styleType) {
            case 0:
                // A negative skew leans the glyphs to the right, like italic.
                trasformedPaint.setTextSkewX(-0.25f);
                return;
            case 1:
                trasformedPaint.setTextSkewX(-0.25f);
                return;
            case 2:
                trasformedPaint.setFakeBoldText(true);
                return;
            default:
                trasformedPaint.setFakeBoldText(true);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint trasformedPaint) {
        switch (this.styleType) {
            case 0:
                trasformedPaint.setTextSkewX(-0.25f);
                return;
            case 1:
                trasformedPaint.setTextSkewX(-0.25f);
                return;
            case 2:
                trasformedPaint.setFakeBoldText(true);
                return;
            default:
                trasformedPaint.setFakeBoldText(true);
                return;
        }
    }
}
