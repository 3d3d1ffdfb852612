/*
 * Holds every argument of one ComposeSurface.render call so the composer can run that call again.
 * invoke casts its first argument to Composer, reads and discards the int second argument, derives
 * fresh changed flags from the stored value, and calls render with the captured values, returning
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeSurfaceLambda extends Lambda implements Function2 {
    public final ComposeParam $content;
    public final Modifier $modifier;
    public final ComposeParam $onClick;
    public final ComposeParam $color;
    public final float $elevation;
    public final ComposeShape $shape;
    public final BorderStyle $border;
    /**
     * Final, so each rerun starts from the same captured flags.
     */
    public final int $$changed;

    public ComposeSurfaceLambda(ComposeParam content, Modifier modifier, ComposeParam onClick, ComposeParam color, float elevation, ComposeShape shape, BorderStyle border, int changed) {
        // Arity 2 matches Function2's invoke(composer, int).
        super(2);
        this.$content = content;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$color = color;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$border = border;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is always forced on before updateChangedFlags; for example, a stored 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeSurface.render(this.$content, this.$modifier, this.$onClick, this.$color, this.$elevation, this.$shape, this.$border, composer, changed);
        return Unit.INSTANCE;
    }
}
