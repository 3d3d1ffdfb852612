/*
 * Thin wrappers over Android's BoringLayout. One builds a layout straight from the given
 * parameters. The other asks for single-line boring metrics, but only for text that the direction
 * heuristic does not judge right-to-left.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayouts
{
    public static final BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth);
    }
    
    public static final BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        BoringLayout.Metrics boringMetrics = null;
        // Right-to-left text skips the check and returns null, so a null result covers both RTL
        // text and text that isBoring rejects.
        if (!textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length())) {
            // Passing null makes isBoring allocate fresh Metrics rather than fill an existing
            // object.
            boringMetrics = BoringLayout.isBoring(charSequence, textPaint, null);
        }
        return boringMetrics;
    }
}
