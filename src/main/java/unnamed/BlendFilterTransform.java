/*
 * A one-argument function that draws the captured content into the given draw scope as a
 * BlendLayer. The layer gets an outline built with half the current drawing height and a blend
 * color filter made from the captured long value.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlendFilterTransform extends Lambda implements Function1 {
    public final long $size;
    public final ContentBlock $content;
    public final boolean $haze;

    public BlendFilterTransform(long size, ContentBlock content, boolean haze) {
        super(1);
        this.$size = size;
        this.$content = content;
        this.$haze = haze;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        ShapeOutline outline = ShapeUtils.createOutline(drawScope, PackedSize.getHeight(drawScope.drawContext.getSize()) / 2.0f);
        BlendModeMapper blendModeMapper = BlendModeMapper.instance;
        long size = this.$size;
        // The same long and mode 5 are passed both to the platform filter and to the ColorFilter2
        // that wraps it.
        BlendModeColorFilter colorFilter = blendModeMapper.createColorFilter(size, 5);
        ColorFilter2 colorFilter2 = new ColorFilter2(size, 5, colorFilter);
        return drawScope.draw(new BlendLayer(this.$content, this.$haze, outline, colorFilter2));
    }
}
