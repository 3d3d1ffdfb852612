package unnamed;

import android.graphics.Color;

import com.zoho.backstage.R;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;
import kotlin.jvm.functions.Function0;

/**
 * The markdown renderers behind ImageLoaderFactory's lazies, chosen by the variant fixed at
 * construction (9 to 12).
 */
public final class MarkdownRenderers implements Function0 {
    public final int variant;

    public MarkdownRenderers(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 9:
                // Variants 9 to 12 build the same renderer from app-context theme defaults and
                // differ only as noted on each.
                Markwon.Builder createImageLoader = ImageLoaderFactory.createImageLoader();
                // Color.argb(1, 255, 255, 255) is 0x01FFFFFF: white at alpha 1 of 255, so the
                // background is nearly transparent.
                createImageLoader.usePlugin(new ThemeColors(ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color), Color.argb(1, 255, 255, 255)));
                return createImageLoader.build();
            case 10:
                Markwon.Builder createImageLoader2 = ImageLoaderFactory.createImageLoader();
                // Unlike 9, 11 and 12, the placeholder here is a fixed int rather than a theme
                // color. 16777216 is 0x01000000: alpha 1 and all RGB bits zero.
                createImageLoader2.usePlugin(new ThemeColors(16777216, Color.argb(1, 255, 255, 255)));
                return createImageLoader2.build();
            case 11:
                Markwon.Builder createImageLoader3 = ImageLoaderFactory.createImageLoader();
                createImageLoader3.usePlugin(new ThemeColors(ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color), Color.argb(1, 255, 255, 255)));
                // Same as variant 9, plus a connectivity object.
                /* Not in the build yet: ConnectivityChecker.
                createImageLoader3.connectivity = new ConnectivityChecker(27);
                */
                return createImageLoader3.build();
            default:
                Markwon.Builder createImageLoader4 = ImageLoaderFactory.createImageLoader();
                createImageLoader4.usePlugin(new ThemeColors(ThemeUtilsKt.resolveColor(R.color.markdown_highlight_color), Color.argb(1, 255, 255, 255)));
                // Same as variant 9, plus a different connectivity object.
                /* Not in the build yet: FallbackTypefaceFactory, a copy of the image loader's connectivity check; the served library does this work.
                createImageLoader4.connectivity = new FallbackTypefaceFactory(22);
                */
                return createImageLoader4.build();
        }
    }

    /** Sets the two theme colors on the theme the renderer starts from (its context defaults). */
    static final class ThemeColors extends AbstractMarkwonPlugin {
        final int placeholderColor;
        final int backgroundColor;

        ThemeColors(int placeholderColor, int backgroundColor) {
            this.placeholderColor = placeholderColor;
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void configureTheme(MarkwonTheme.Builder builder) {
            builder.linkColor(this.placeholderColor);
            builder.codeBackgroundColor(this.backgroundColor);
        }
    }
}
