/*
 * A two-argument function that captures every argument of one SurfaceContent.render call and
 * replays them when invoked with a Composer. The changed argument it receives is unboxed but not
 * otherwise used. The change masks stored at construction are each converted by
 * ViewUtilsKt2.interleaveBits instead, with bit 0 of the first mask forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LambdaArgsWrapper extends Lambda implements Function2 {

    public final Function2 leading, top, bottom, start, end, trailing;
    public final SlotContent slotContent;
    public final float weight;
    public final Function1 onChange;
    public final boolean flag;
    public final CacheSettings cacheSettings;
    public final Function2 label;
    public final RangeSpec range;
    /**
     * Change masks captured when the wrapper is built; invoke passes converted copies of them to
     * render.
     */
    public final int changedFlags, changedFlags1;

    public LambdaArgsWrapper(
            Function2 leading,
            SlotContent slotContent,
            Function2 top,
            Function2 bottom,
            Function2 start,
            Function2 end,
            Function2 trailing,
            boolean flag,
            float weight,
            Function1 onChange,
            CacheSettings cacheSettings,
            Function2 label,
            RangeSpec range,
            int changedFlags,
            int changedFlags1) {
        // Declares an arity of 2, matching invoke(composer, changed).
        super(2);
        this.leading = leading;
        this.slotContent = slotContent;
        this.top = top;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
        this.trailing = trailing;
        this.flag = flag;
        this.weight = weight;
        this.onChange = onChange;
        this.cacheSettings = cacheSettings;
        this.label = label;
        this.range = range;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is set before conversion, so a changedFlags of 6 is converted as 7.
        int changedBit = ViewUtilsKt2.interleaveBits(changedFlags | 1);
        int otherBit = ViewUtilsKt2.interleaveBits(changedFlags1);
        // The composer argument must be a Composer, or this cast throws.
        SurfaceContent.render(
                leading, slotContent, top, bottom, start, end, trailing,
                flag, weight, onChange, cacheSettings, label, range,
                (Composer) composer, changedBit, otherBit);
        return Unit.INSTANCE;
    }
}
