/*
 * Applies a fixed letter spacing to text while it is measured and drawn, converting the value to
 * the em units that setLetterSpacing expects.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaledSize = paint.getTextScaleX() * textSize;
      // Dividing by text size times horizontal scale gives ems: spacing 2 at size 20 and scale 1
      // gives 0.1. A zero divisor leaves the paint unchanged.
      if (scaledSize != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / scaledSize);
      }

   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaledSize = paint.getTextScaleX() * textSize;
      if (scaledSize != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / scaledSize);
      }

   }

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }
}
