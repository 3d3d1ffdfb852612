/*
 * Captures the arguments of a composable call so the call can be replayed. When invoked with a
 * composer, it passes every captured value plus adjusted change flags to
 * androidx.compose.animation.a.a and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda extends Lambda implements Function2 {
    public final ComposeDestinationResult $enterTransition;
    public final ComposeDestinationResult2 $exitTransition;
    public final Function2 $label;
    public final Function1 $modifier;
    public final Modifier $transition;
    public final int $$changed;
    public final CacheSettings $content;
    public final AA1 $visibleState;

    public ComposeRecomposeLambda(AA1 visibleState, Function1 modifier, Modifier transition, ComposeDestinationResult enterTransition, ComposeDestinationResult2 exitTransition, Function2 label, CacheSettings content, int changed) {
        // Arity 2 matches Function2: the composer, and an int that invoke reads but ignores.
        super(2);
        this.$visibleState = visibleState;
        this.$modifier = modifier;
        this.$transition = transition;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$label = label;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The captured flags get their lowest bit set before ViewUtilsKt2.interleaveBits; for
        // example 6 becomes 7 before that call.
        int changed = ViewUtilsKt2.interleaveBits(this.$$changed | 1);
        androidx.compose.animation.a.a(this.$visibleState, this.$modifier, this.$transition, this.$enterTransition, this.$exitTransition, this.$label, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
