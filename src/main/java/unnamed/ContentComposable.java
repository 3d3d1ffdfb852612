/*
 * Captures the arguments of one ContentRenderer.render call and replays them whenever it is
 * invoked with a Composer, always returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentComposable extends Lambda implements Function2 {
    public final long $background;
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 content;

    /**
     * Arguments are stored in the order render later takes them: background, content, enabled,
     * then the change flags.
     */
    public ContentComposable(long j, Function0 supplier, boolean enabled, int recompositionChanged) {
        super(2);
        this.$background = j;
        this.content = supplier;
        this.$enabled = enabled;
        this.$$changed = recompositionChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer interleaveBits = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored change flags get their lowest bit forced on before
        // ViewUtilsKt2.interleaveBits turns them into the value passed to render.
        int patchNodes = ViewUtilsKt2.interleaveBits(this.$$changed | 1);
        ContentRenderer.render(this.$background, this.content, this.$enabled, interleaveBits, patchNodes);
        return Unit.INSTANCE;
    }
}
