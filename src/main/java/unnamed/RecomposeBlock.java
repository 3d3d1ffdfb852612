/*
 * Captures every argument of a TextComposables.Text call so the call can be replayed with a new
 * Composer, as a two-argument function. invoke takes the Composer and a number, ignores the
 * number's value, and repeats the call with the stored arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock extends ComposeLambdaBase implements Function2 {
    public final CoroutineDispatcherRef density;
    public final ActivityReturnHolder layoutInfo;
    public final Function1 onClick;
    public final boolean enabled;
    public final Map colors;
    public final TextStyle textStyle;
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int flags;
    public final Shape shape;
    public final Function1 content;
    /**
     * changed and changedMask are the caller's flag words, stored as given and adjusted only in
     * invoke.
     */
    public final int changed;
    public final int changedMask;

    public RecomposeBlock(CoroutineDispatcherRef density, ActivityReturnHolder layoutInfo, Function1 onClick, boolean enabled, Map colors, TextStyle textStyle, int maxLines, boolean singleLine, int minLines, int flags, Shape shape, Function1 content, int changed, int changedMask) {
        super(2);
        this.density = density;
        this.layoutInfo = layoutInfo;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.flags = flags;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of changed is forced on before interleaveBits, so a changed value of 0 is
        // passed as interleaveBits(1). changedMask goes through interleaveBits without that
        // adjustment.
        TextComposables.Text(this.density, this.layoutInfo, this.onClick, this.enabled, this.colors, this.textStyle, this.maxLines, this.singleLine, this.minLines, this.flags, this.shape, this.content, composer, BindingUtil.interleaveBits(this.changed | 1), BindingUtil.interleaveBits(this.changedMask));
        return Unit.INSTANCE;
    }
}
