/*
 * A Compose MeasureScope that reports a fixed layout direction and hands every other query except
 * layout, from unit conversions to font scale and isLookahead, to a wrapped DensityDelegate.
 * layout is the only method with its own logic: it clamps and range-checks the requested size,
 * then wraps it with the given map in a SizedMetadata.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements MeasureScope, DensityDelegate {
    public final LayoutDirection layoutDirection;
    /**
     * All conversions go through this delegate, so the scope's density and font scale are whatever
     * it reports.
     */
    public final DensityDelegate density;

    public DelegatingMeasureScope(DensityDelegate delegate, LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.density = delegate;
    }

    @Override
    public final long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override
    public final float toDp(int i) {
        return this.density.toDp(i);
    }

    @Override
    public final float toDpFromTextUnit(long j) {
        return this.density.toDpFromTextUnit(j);
    }

    @Override
    public final long toTextUnit(float f) {
        return this.density.toTextUnit(f);
    }

    @Override
    public final float toDp(float f) {
        return this.density.toDp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final boolean isLookahead() {
        return this.density.isLookahead();
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final MeasureResult2 layout(int i, int i2, Map map, Function1 function1) {
        // Negative sizes are clamped to 0 before the range check, so layout(-5, 10, ...) gives 0 x
        // 10.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // -16777216 masks bits 24 and up, so only 0..16777215 pass; 16777216 sets bit 24 and is
        // rejected.
        if ((i & (-16777216)) == 0 && (i2 & (-16777216)) == 0) {
            return new SizedMetadata(i, i2, map);
        }
        Preconditions2.requireState("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        // throw null ends the method without a return value; if requireState ever returned, Java
        // would throw a NullPointerException here.
        throw null;
    }

    @Override
    public final float toPxFromSp(long j) {
        return this.density.toPxFromSp(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final int roundToPx(long j) {
        return this.density.roundToPx(j);
    }
}
