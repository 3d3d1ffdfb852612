/*
 * Captures every argument of one SlotLayouts.layout call so the call can be replayed later with a
 * fresh Composer. invoke takes the Composer as its first argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableArgsLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Zh1 shape;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final int changedFlags;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final CacheSettings settings;

    /**
     * super(2) records an arity of two, matching invoke's Composer and int arguments. The
     * parameter order differs from the field declaration order, so callers must pass the shape
     * after both content functions.
     */
    public ComposableArgsLambda(Modifier jd, Function2 function, Function2 function2, Zh1 zh, long j, long j2, long j3, long j4, CacheSettings c, int i) {
        super(2);
        this.modifier = jd;
        this.firstContent = function;
        this.secondContent = function2;
        this.shape = zh;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.settings = c;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int second argument is read but not used. The stored flags are re-sent with bit 0
        // set and passed through ViewUtilsKt2.interleaveBits.
        SlotLayouts.layout(this.modifier, this.firstContent, this.secondContent, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.settings, composer, ViewUtilsKt2.interleaveBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
