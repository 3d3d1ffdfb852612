/*
 * Two-argument Kotlin function object that calls ImageComposable.render again with the modifier,
 * painter and other arguments captured at construction. invoke takes the Composer from its first
 * argument and only unboxes the integer second argument. It passes the stored $$changed value,
 * with its lowest bit set and run through ChangedFlags.update, as the flags argument, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda2 extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final CacheSettings $painter;
    public final ContentSpec $alignment$inlined;
    public final CacheSettings $contentDescription$inlined;
    public final CacheSettings $contentScale$inlined;
    public final float $alpha$inlined;
    public final ColorFilterValue $colorFilter$inlined;
    public final ComposeShape $shape$inlined;
    public final int $$changed;

    public ComposeCallLambda2(Modifier modifier, CacheSettings cacheSettings, ContentSpec contentSpec, CacheSettings cacheSettings2, CacheSettings cacheSettings3, float f, ColorFilterValue colorFilter, ComposeShape shape, int i) {
        // Arity 2 matches Function2.invoke.
        super(2);
        this.$modifier = modifier;
        this.$painter = cacheSettings;
        this.$alignment$inlined = contentSpec;
        this.$contentDescription$inlined = cacheSettings2;
        this.$contentScale$inlined = cacheSettings3;
        this.$alpha$inlined = f;
        this.$colorFilter$inlined = colorFilter;
        this.$shape$inlined = shape;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the update: for example, a stored $$changed of 6 becomes 7
        // before ChangedFlags.update sees it.
        int changedFlags = ChangedFlags.update(this.$$changed | 1);
        ImageComposable.render(this.$modifier, this.$painter, this.$alignment$inlined, this.$contentDescription$inlined, this.$contentScale$inlined, this.$alpha$inlined, this.$colorFilter$inlined, this.$shape$inlined, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
