/*
 * Stores the arguments of a ContentRenderer.render call so it can be replayed later as a function
 * of a composer and a changed value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SlotContentLambda extends Lambda implements Function2 {

    public final StateHolder stateHolder;

    public final ValueProvider scope;

    public final ContentModifier content;

    public final boolean enabled;

    public final ExtraState extra;

    public final int changedFlags;

    public SlotContentLambda(StateHolder stateHolder, ValueProvider scope, ContentModifier content, boolean enabled, ExtraState extra, int changedFlags) {
        super(2);
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.content = content;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        ComposerScope composer = (ComposerScope) c;
        ((Number) changed).intValue();
        // The lowest bit is forced on before the flags go through
        // ChangedFlagsUtils.interleaveBits.
        int padBits = ChangedFlagsUtils.interleaveBits(changedFlags | 1);
        ContentRenderer.render(stateHolder, scope, content, enabled, extra, composer, padBits);
        return UnitResult.INSTANCE;
    }
}
