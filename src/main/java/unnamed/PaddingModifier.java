/*
 * d adds padding around a single child. The four padding values go through density.g0 and are
 * summed into a horizontal total i and a vertical total j. The totals are removed from the
 * constraints passed to m.t, then added to the result's N and O before clamping to the original
 * constraints l.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingModifier extends Modifier.Node implements yo0 {
    public float startPadding;
    public float topPadding;
    public float endPadding;
    public float bottomPadding;
    public boolean fillWidth;

    @Override
    public final MeasureResult2 d(mz0 density, hz0 m, long l) {
        int startPx = density.g0(this.startPadding);
        int i = density.g0(this.endPadding) + startPx;
        int topPx = density.g0(this.topPadding);
        int j = density.g0(this.bottomPadding) + topPx;
        // The offset is negative, so the child's constraints shrink by the totals. For example,
        // start and end paddings of 8 px each give i = 16.
        mU0 placeable = m.t(ConstraintPacker.offset(-i, -j, l));
        final int width = ConstraintPacker.constrainWidth(placeable.N + i, l);
        final int height = ConstraintPacker.constrainHeight(placeable.O + j, l);
        CapturingLambda placement = new CapturingLambda(this, placeable, density, 17);
        return density.h0(width, height, nT.N, placement);
    }
}
