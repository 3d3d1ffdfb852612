/*
 * Two-argument function that calls ScrollContent.render again with arguments captured at
 * construction and with the Composer passed as its first argument. The constructor stores the
 * modifier, scroll position, float range, nested scroll handler, config, listener, reverse flag
 * and content lambda; its changed parameter is accepted but not stored. On each call the changed
 * flags sent to render come from interleaveBits(1), not from the int passed as the second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ScrollContentLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final ScrollConfig $contentPadding;
    public final ScrollListener $horizontalArrangement;
    public final Function1 $content;

    public final boolean $reverseLayout;
    public final NestedScrollHandler arg$NestedScrollHandler;
    public final ScrollPosition arg$ScrollPosition;
    public final FloatRange arg$ScrollDispatcher;


    public ScrollContentLambda(
            final Modifier link,
            final ScrollPosition edgeEffectFactory,
            final FloatRange itemProvider,
            final NestedScrollHandler nestedScrollConnection,
            final ScrollConfig contentPadding,
            final ScrollListener verticalArrangement,
            final boolean reverseLayout,
            final Function1 content,
            final int changed
    ) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        this.$modifier = link;
        this.arg$ScrollPosition = edgeEffectFactory;
        this.arg$ScrollDispatcher = itemProvider;
        this.arg$NestedScrollHandler = nestedScrollConnection;
        this.$contentPadding = contentPadding;
        this.$horizontalArrangement = verticalArrangement;
        this.$reverseLayout = reverseLayout;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Fixed on every call; the second argument was only unboxed above and does not reach
        // render.
        int changed = ViewUtilsKt2.interleaveBits(1);
        ScrollContent.render($modifier, arg$ScrollPosition, arg$ScrollDispatcher, arg$NestedScrollHandler, $contentPadding, $horizontalArrangement, $reverseLayout, $content, composer, changed);
        return Unit.INSTANCE;
    }
}
