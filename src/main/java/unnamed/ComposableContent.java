/*
 * Captures every argument of one ComposableRenderer.render call so that the call can be made again
 * later as a two-argument function of a Composer and an int. On invoke, the stored arguments go
 * back to render unchanged. Only the Composer is taken fresh, and the two changed-flag words are
 * recomputed through ChangedFlags.interleaveBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableContent extends Lambda implements Function2 {
    public final ComposableRenderer text;
    public final boolean $badgeEnabled;
    public final ValueSupplier $accountSettingsRuntime;
    public final UiModifier $displayDate;
    public final ScrollableHolder $badgeSize;
    public final boolean $betaBuild;
    public final ShapeSpec $badgeText;
    public final long $badgeOffsetX;
    public final float $badgeOffsetY;
    public final float $selectionDayCircleSize;
    public final CacheSettings $dayNumberTextStyle;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Field names do not match the parameters they receive; for example, $displayDate holds the
     * UiModifier and $badgeSize the ScrollableHolder. Each field simply keeps the constructor
     * argument in the same position.
     */
    public ComposableContent(ComposableRenderer text, boolean z, ValueSupplier accountSettingsRuntime, UiModifier modifier, ScrollableHolder scrollableHolder, boolean z2, ShapeSpec shape, long j, float f, float f2, CacheSettings dayNumberTextStyle, int i, int i2, int i3) {
        // An arity of 2 matches the two-argument invoke of Function2.
        super(2);
        this.text = text;
        this.$badgeEnabled = z;
        this.$accountSettingsRuntime = accountSettingsRuntime;
        this.$displayDate = modifier;
        this.$badgeSize = scrollableHolder;
        this.$betaBuild = z2;
        this.$badgeText = shape;
        this.$badgeOffsetX = j;
        this.$badgeOffsetY = f;
        this.$selectionDayCircleSize = f2;
        this.$dayNumberTextStyle = dayNumberTextStyle;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed with intValue and its value is discarded, so
        // anything other than a Number there fails the cast.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 forces the low bit on before interleaving; for example, a stored 6 becomes 7.
        // The second word is interleaved as it is, and $$default passes through untouched.
        int interleaveBits = ChangedFlags.interleaveBits(this.$$changed | 1);
        int interleaveBits2 = ChangedFlags.interleaveBits(this.$$changed1);
        int i = this.$$default;
        this.text.render(this.$badgeEnabled, this.$accountSettingsRuntime, this.$displayDate, this.$badgeSize, this.$betaBuild, this.$badgeText, this.$badgeOffsetX, this.$badgeOffsetY, this.$selectionDayCircleSize, this.$dayNumberTextStyle, composer, interleaveBits, interleaveBits2, i);
        return Unit.INSTANCE;
    }
}
