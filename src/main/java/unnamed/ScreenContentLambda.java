/*
 * Holds every argument of one ScreenContent.render call so that the same call can be made again
 * later with a Composer. invoke takes the Composer as its first argument, passes the stored values
 * through in their original order, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final Function0 modifier;
    public final Modifier state;
    public final boolean clip;
    public final Shape shape;
    public final ContentBorder border;
    public final ContentBackground background;
    public final ContentPadding padding;
    public final FloatRange range;
    public final Function3 content;
    /**
     * Change flags from the original call; invoke sets bit 0 and runs the result through
     * ViewUtilsKt2.interleaveBits before passing it on.
     */
    public final int changed;
    /**
     * Passed to render unchanged on every invocation.
     */
    public final int defaultBits;

    public ScreenContentLambda(
            Function0 modifier,
            Modifier state,
            boolean clip,
            Shape shape,
            ContentBorder border,
            ContentBackground background,
            ContentPadding padding,
            FloatRange range,
            Function3 content,
            int changed,
            int defaultBits) {
        // An arity of 2 matches invoke's two parameters, the Composer and the int.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.clip = clip;
        this.shape = shape;
        this.border = border;
        this.background = background;
        this.padding = padding;
        this.range = range;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();

        // Every value is positional, so this argument order must match render's parameter list
        // exactly.
        ScreenContent.render(
                this.modifier,
                this.state,
                clip,
                this.shape,
                this.border,
                this.background,
                this.padding,
                this.range,
                this.content,
                composer,
                ViewUtilsKt2.interleaveBits(changed | 1),
                this.defaultBits);

        return Unit.INSTANCE;
    }
}
