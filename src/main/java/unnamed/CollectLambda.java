/*
 * Compose lambda that captures a scroll flag, a date callback, a modifier and cache settings. When
 * invoked with a Composer, it passes them to CollectUtil.render and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CollectLambda extends Lambda implements Function2 {
    public final boolean $canScroll;
    public final Function1 $dateValue;
    public final Modifier $modifier;
    public final CacheSettings $this_apply;

    public CollectLambda(boolean z, Function1 function1, Modifier modifier2, CacheSettings cacheSettings, int i) {
        super(2);
        this.$canScroll = z;
        this.$dateValue = function1;
        this.$modifier = modifier2;
        this.$this_apply = cacheSettings;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The last render argument is the fixed interleaveBits(3073), not the int passed into
        // invoke.
        CollectUtil.render(this.$canScroll, this.$dateValue, this.$modifier, this.$this_apply, composer, ViewUtilsKt2.interleaveBits(3073));
        return Unit.INSTANCE;
    }
}
