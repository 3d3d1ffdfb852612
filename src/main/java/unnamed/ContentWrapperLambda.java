/*
 * A two-argument composition lambda that runs ContentWrappers.wrap again with the saved modifier
 * and scope id. It discards the changed mask it is given and builds its own from the saved flags,
 * with the low bit always set, using ViewUtilsKt2.interleaveBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda extends Lambda implements Function2 {
    public final Modifier mContent;
    public final int mFlags;
    public final int mScopeId;

    public ContentWrapperLambda(Modifier content, int flags, int scopeId) {
        super(2);
        this.mContent = content;
        this.mFlags = flags;
        this.mScopeId = scopeId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = ViewUtilsKt2.interleaveBits(this.mFlags | 1);
        ContentWrappers.wrap(this.mContent, composer, changed, this.mScopeId);
        return Unit.INSTANCE;
    }
}
