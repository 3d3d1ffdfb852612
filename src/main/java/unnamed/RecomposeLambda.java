/*
 * Calls DividerComposables.divider again with the captured modifier, elevation, color and flags,
 * using the Composer it receives. The second argument is unboxed but not otherwise used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final float $elevation;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public RecomposeLambda(Modifier modifier, float f, long color, int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$elevation = f;
        this.$color = color;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the captured changed flags before updateChangedFlags transforms them. The
        // default flags pass through unchanged.
        int changed = ComposeRuntimeUtils.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        DividerComposables.divider(this.$modifier, this.$elevation, this.$color, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
