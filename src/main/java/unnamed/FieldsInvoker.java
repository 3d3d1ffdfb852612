/*
 * Restart lambda for a composable. It keeps the arguments of one NavBackStackCheck.render call and
 * replays that call, with the same owner, title, modifier, options and five content functions,
 * whenever it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class FieldsInvoker extends Lambda implements Function2 {
    public final NavigationCallbacks owner;
    public final String title;
    public final Modifier data;
    public final Alignment4 options;
    public final Function1 content1;
    public final Function1 content2;
    public final Function1 content3;
    public final Function1 content4;
    public final Function1 content5;
    /**
     * Change mask of the original call; every replay reuses it.
     */
    public final int changedItem;

    public FieldsInvoker(NavigationCallbacks owner, String title, Modifier data, Alignment4 options,
                         Function1 content1, Function1 content2, Function1 content3,
                         Function1 content4, Function1 content5, int changedItem) {
        super(2);
        this.owner = owner;
        this.title = title;
        this.data = data;
        this.options = options;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.changedItem = changedItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Number)changedArg).intValue();
        // The changed argument is unboxed but not used. Instead, bit 0 of the captured mask is set
        // and the result goes through interleaveBits; for example, a captured 6 becomes 7 before
        // that step.
        NavBackStackCheck.render(this.owner,this.title,this.data,options,
                content1,content2,content3,content4,content5,
                composer, ViewUtilsKt2.interleaveBits(this.changedItem | 1));
        return Unit.INSTANCE;
    }
}
