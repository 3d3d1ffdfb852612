/*
 * Captures the arguments of one ContentRenderer.render call so that Compose can replay it later as
 * a two-argument function taking a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int changed;
    public final int flags;
    
    public ComposeRenderLambda(final boolean enabled, final Function0 content, final int changed, final int flags) {
        super(2);
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object o) {
        ((Number) o).intValue();
        // The int argument is read and discarded. render receives the captured changed value OR-ed
        // with 1, so bit 0 is always set, along with the captured flags unchanged.
        ContentRenderer.render(this.enabled, this.content, (Composer)composer, this.changed | 0x1, this.flags);
        return Unit.INSTANCE;
    }
}
