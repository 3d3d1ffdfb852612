/*
 * Composable modifier factory that converts the line range rangeStart to rangeEnd into two sizes
 * for androidx.compose.foundation.layout.c.g. It takes a one-line and a two-line measurement of
 * sample text in the given style, and uses their difference as the height of each extra line.
 * Every intermediate value (the style from Z92.b, the resolved font, and both measurements) is
 * kept in a composer slot and recomputed only when its inputs change. The range 1 to
 * Integer.MAX_VALUE returns the plain Modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Lambda;

public final class LazyItemMeasureLambda extends Lambda implements i90 {
    public final int rangeStart;
    public final int rangeEnd;
    public final ow1 state;

    public LazyItemMeasureLambda(int i, int i2, ow1 style) {
        super(3);
        this.rangeStart = i;
        this.rangeEnd = i2;
        this.state = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // All work sits inside one replace group with a fixed key, and each return path closes the
        // group before returning.
        composerImpl.startReplaceGroup(408240218);
        int i2 = this.rangeStart;
        int i3 = this.rangeEnd;
        vb2.b(i2, i3);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The full range needs no size, so the bare Modifier.Companion is returned without reading
        // locals or touching any remembered slot.
        if (i2 == 1 && i3 == Integer.MAX_VALUE) {
            composerImpl.endReplaceGroup();
            return modifierCompanion;
        }
        nM density = (nM) composerImpl.consume(sD.f);
        K50 resolver = (K50) composerImpl.consume(sD.i);
        so0 layoutDirection = (so0) composerImpl.consume(sD.l);
        // Slots are read in a fixed order, each rememberedValue paired with its own update. The
        // value from Z92.b is recomputed only when state or layout direction changes.
        boolean changed = composerImpl.changed(this.state) | composerImpl.changed(layoutDirection);
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            rememberedValue = Z92.b(this.state, layoutDirection);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ow1 resolvedStyle = (ow1) rememberedValue;
        boolean changed2 = composerImpl.changed(resolver) | composerImpl.changed(resolvedStyle);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            cm1 spanStyle = resolvedStyle.a;
            ws1 fontFamily = spanStyle.f;
            FontWeight weight = spanStyle.c;
            // Defaults for when the style leaves them unset: weight FontWeight.Companion.getNormal(), style 0, synthesis 1.
            FontWeight fontWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
            f60 fontStyle = spanStyle.d;
            int i4 = fontStyle != null ? fontStyle.a : 0;
            g60 fontSynthesis = spanStyle.e;
            int i5 = fontSynthesis != null ? fontSynthesis.a : 1;
            rememberedValue2 = ((L50) resolver).b(fontFamily, fontWeight, i4, i5);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        zn1 resolvedFont = (zn1) rememberedValue2;
        // The font's current value is passed to changed, so the height below is also recomputed
        // when that value changes, not only when density, resolver, state or direction do.
        Object value = resolvedFont.getValue();
        boolean changed3 = composerImpl.changed(density) | composerImpl.changed(resolver) | composerImpl.changed(this.state) | composerImpl.changed(layoutDirection);
        boolean changed4 = composerImpl.changed(value) | changed3;
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (changed4 || rememberedValue3 == empty) {
            // Keeps only the low 32 bits of the long from Su1.a as an int. A result of
            // 0x1000000030 keeps 0x30, which is 48.
            rememberedValue3 = (int) (Su1.a(resolvedStyle, density, resolver, Su1.a, 1) & 4294967295L);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        int intValue = ((Number) rememberedValue3).intValue();
        Object value2 = resolvedFont.getValue();
        boolean changed5 = composerImpl.changed(density) | composerImpl.changed(resolver);
        boolean changed6 = composerImpl.changed(this.state) | changed5 | composerImpl.changed(layoutDirection) | composerImpl.changed(value2);
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (changed6 || rememberedValue4 == empty) {
            String sampleText = Su1.a;
            // The same measurement, taken over the sample text on two lines with 2 passed in place
            // of 1.
            rememberedValue4 = (int) (Su1.a(resolvedStyle, density, resolver, sampleText + "\n" + sampleText, 2) & 4294967295L);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        // height of one extra line: two-line measurement minus one-line measurement
        int intValue2 = ((Number) rememberedValue4).intValue() - intValue;
        Integer num2 = null;
        Integer num;
        if (i2 == 1) {
            num = null;
        } else {
            num = (i2 - 1) * intValue2 + intValue;
        }
        // An end of Integer.MAX_VALUE leaves the second size unset. With the same numbers, end 5
        // gives 20 + 4 × 16 = 84.
        if (i3 != Integer.MAX_VALUE) {
            num2 = (i3 - 1) * intValue2 + intValue;
        }
        // Unset sizes are passed as Float.NaN. Set sizes go through density.L first.
        Modifier g = androidx.compose.foundation.layout.c.g(modifierCompanion, num != null ? density.L(num.intValue()) : Float.NaN,
                num2 != null ? density.L(num2.intValue()) : Float.NaN);
        composerImpl.endReplaceGroup();
        return g;
    }
}
