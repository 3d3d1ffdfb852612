/*
 * Compose restart callback with two arguments that calls ContentRenderer.render again with the
 * painter, label, modifier, alignment, content scale, float value and color filter captured at
 * construction. The Composer arrives as the first argument. The second argument is unboxed as a
 * Number, its value is not used, and the result is Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class RenderRestartLambda extends Lambda implements Function2 {
    public final int changed;
    public final Painter owner;
    public final int flags;
    public final String label;
    public final Modifier state;
    public final Alignment4 colors;
    public final ContentScale2 contentScale;
    public final float elevation;
    public final ColorFilter2 modifier;

    /**
     * Parameter names do not match the fields they fill: colorFilter goes to colors, alpha to
     * contentScale, contentScale to elevation and elevation to modifier, and the two ints become
     * flags and changed.
     */
    public RenderRestartLambda(Painter owner, String label, Modifier state, Alignment4 colorFilter, ContentScale2 alpha, float contentScale, ColorFilter2 elevation, int i, int i2) {
        super(2);
        this.owner = owner;
        this.label = label;
        this.state = state;
        this.colors = colorFilter;
        this.contentScale = alpha;
        this.elevation = contentScale;
        this.modifier = elevation;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer uc = (Composer) obj;
        ((Number) obj2).intValue();
        // flags is ORed with 1 before it passes through ViewUtilsKt2.interleaveBits; changed is
        // passed on unchanged as the last argument.
        int j = ViewUtilsKt2.interleaveBits(this.flags | 1);
        int j2 = this.changed;
        ContentRenderer.render(this.owner, this.label, this.state, this.colors, this.contentScale, this.elevation, this.modifier, uc, j, j2);
        return Unit.INSTANCE;
    }
}
