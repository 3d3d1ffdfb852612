/*
 * Snapshots a platform PrecomputedText.Params by copying its paint, text direction, break strategy
 * and hyphenation frequency into fields. Two parameter sets can then be compared by the layout
 * attributes they hold. equals checks each attribute through the paint's getters, and hashCode and
 * toString read the same paint values. The original params object is kept alongside for callers
 * that need it.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class PrecomputedTextCompatParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final PrecomputedText.Params params;
    public final TextDirectionHeuristic textDirection;
    public final TextPaint paint;

    public PrecomputedTextCompatParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PrecomputedTextCompatParams)) {
            return false;
        }
        PrecomputedTextCompatParams pollInterval = (PrecomputedTextCompatParams) other;
        // Float attributes are compared with ==, so sizes must match exactly. TextUtils.equals
        // treats two null font feature settings as equal, the typeface check passes when both are
        // null, and text direction is compared by identity.
        return this.breakStrategy == pollInterval.breakStrategy && this.hyphenationFrequency == pollInterval.hyphenationFrequency && this.paint.getTextSize() == pollInterval.paint.getTextSize() && this.paint.getTextScaleX() == pollInterval.paint.getTextScaleX() && this.paint.getTextSkewX() == pollInterval.paint.getTextSkewX() && this.paint.getLetterSpacing() == pollInterval.paint.getLetterSpacing() && this.paint.isElegantTextHeight() == pollInterval.paint.isElegantTextHeight() && TextUtils.equals(this.paint.getFontFeatureSettings(), pollInterval.paint.getFontFeatureSettings()) && this.paint.getFlags() == pollInterval.paint.getFlags() && this.paint.getTextLocales().equals(pollInterval.paint.getTextLocales()) && (this.paint.getTypeface() == null ? pollInterval.paint.getTypeface() == null : this.paint.getTypeface().equals(pollInterval.paint.getTypeface())) && this.textDirection == pollInterval.textDirection;
    }

    @Override
    public final int hashCode() {
        // Hashes every attribute equals compares except the font feature settings. This still
        // gives equal objects equal hashes, because leaving out a field cannot split them.
        return Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocales(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.paint.getTextSize());
        sb.append(", textScaleX=" + this.paint.getTextScaleX());
        sb.append(", textSkewX=" + this.paint.getTextSkewX());
        sb.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        sb.append(", textLocale=" + this.paint.getTextLocales());
        sb.append(", typeface=" + this.paint.getTypeface());
        // Shows the font variation settings, which equals does not compare, so two equal instances
        // can print differently here.
        sb.append(", variationSettings=" + this.paint.getFontVariationSettings());
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
