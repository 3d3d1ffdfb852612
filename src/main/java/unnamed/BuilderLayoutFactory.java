/*
 * Builds a StaticLayout from a TextLayoutParams bundle through StaticLayout.Builder. It copies the
 * text range, paint, width, direction, alignment, line limit, ellipsis, padding, break and
 * hyphenation settings, then hands the builder to helpers for the extra and line-spacing fallback
 * options before building.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class BuilderLayoutFactory implements LayoutFactory {

    @Override
    public StaticLayout createLayout(TextLayoutParams psDynamicLayout) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(psDynamicLayout.text,
                psDynamicLayout.start, psDynamicLayout.end, psDynamicLayout.paint, psDynamicLayout.width);
        builder.setTextDirection(psDynamicLayout.textDirection);
        builder.setAlignment(psDynamicLayout.alignment);
        builder.setMaxLines(psDynamicLayout.maxLines);
        builder.setEllipsize(psDynamicLayout.ellipsize);
        builder.setEllipsizedWidth(psDynamicLayout.ellipsizedWidth);
        // Line spacing is fixed at 0 added pixels and a 1x multiplier; the params carry no spacing
        // values here.
        builder.setLineSpacing(0f, 1f);
        builder.setIncludePad(psDynamicLayout.includePad);
        builder.setBreakStrategy(psDynamicLayout.breakStrategy);
        builder.setHyphenationFrequency(psDynamicLayout.hyphenationFrequency);
        builder.setIndents(null, null);
        int currentVersion = Build.VERSION.SDK_INT;
        TextLayoutHelper.applyExtra(builder, psDynamicLayout.extra);
        StaticLayoutCompat.applyLineSpacingFallbacks(builder, true);
        // The justification options reach the builder only on API 33 and above.
        if (currentVersion >= 33) {
            HyphenationHelper.applyOptions(builder, psDynamicLayout.justifyWidth, psDynamicLayout.justifyMode);
        }
        return builder.build();
    }
}
