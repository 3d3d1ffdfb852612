/*
 * Holds the arguments of one TextComposables.styledText call and replays them when invoked with a
 * Composer, returning Unit. The int second argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableTextLambda extends Lambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final ContentSpec spec;
    public final int mode;
    public final boolean wrap;
    public final int upperLimit;
    public final int lowerLimit;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters map one to one onto the fields in declaration order, with i4 and i5 as the two
     * flag words.
     */
    public ComposableTextLambda(String str, Modifier jd, ContentSpec ow, int i, boolean z, int i2, int i3, int i4, int i5) {
        super(2);
        this.text = str;
        this.modifier = jd;
        this.spec = ow;
        this.mode = i;
        this.wrap = z;
        this.upperLimit = i2;
        this.lowerLimit = i3;
        this.changedFlags = i4;
        this.defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags gets bit 0 set and goes through ViewUtilsKt2.interleaveBits, while
        // defaultFlags is passed as stored.
        TextComposables.styledText(this.text, this.modifier, this.spec, this.mode, this.wrap, this.upperLimit, this.lowerLimit, composer, ViewUtilsKt2.interleaveBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
