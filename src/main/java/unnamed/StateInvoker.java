/*
 * Restart lambda that replays StateRenderer.render with the captured state holder, enabled flag
 * and change mask whenever it is given a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class StateInvoker extends Lambda implements Function2 {
    public final StateHolder values;
    public final boolean isEnabled;
    public final int changedItem;

    public StateInvoker(StateHolder values, boolean isEnabled, int changedItem) {
        super(2);
        this.values = values;
        this.isEnabled = isEnabled;
        this.changedItem = changedItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Number)changedArg).intValue();
        // The changed argument is ignored; the captured mask with bit 0 set goes through
        // interleaveBits instead.
        StateRenderer.render(this.values,this.isEnabled,composer,ViewUtilsKt2.interleaveBits(this.changedItem|1));
        return Unit.INSTANCE;
    }
}
