/*
 * Converts a packed color value from one color space to another. Each of the three color
 * components is decoded through the source's curve, mixed by a 3x3 matrix, encoded through the
 * destination's curve, and repacked with the unchanged alpha against the destination. The
 * constructor builds that matrix once. It combines the two spaces' arrays directly when their
 * white points compare equal; otherwise it applies chromatic adaptation on each side whose white
 * point differs from bW1.b.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSpaceConnector extends ColorTransform {
    @Override
    public final long transformColor(long colorValue) {
        // Alpha is read alongside the color components but skips both curves and the matrix, going
        // straight to ColorConverter.a.
        float red = Color3.h(colorValue);
        float green = Color3.g(colorValue);
        float blue = Color3.e(colorValue);
        float alpha = Color3.d(colorValue);
        GammaCurve gammaCurve = this.source.p;
        float rLinear = (float) gammaCurve.d(red);
        float gLinear = (float) gammaCurve.d(green);
        float bLinear = (float) gammaCurve.d(blue);
        float[] matrix = this.transform;
        // The matrix is read column-major (index = column*3 + row): for linear input (1, 0, 0) the
        // result is (matrix[0], matrix[1], matrix[2]), the first column.
        float newR = (matrix[6] * bLinear) + ((matrix[3] * gLinear) + (matrix[0] * rLinear));
        float newG = (matrix[7] * bLinear) + ((matrix[4] * gLinear) + (matrix[1] * rLinear));
        float newB = (matrix[8] * bLinear) + ((matrix[5] * gLinear) + (matrix[2] * rLinear));
        O71 destination = this.destination;
        float finalR = (float) destination.m.d(newR);
        float finalG = (float) destination.m.d(newG);
        float finalB = (float) destination.m.d(newB);
        return ColorConverter.a(finalR, finalG, finalB, alpha, destination);
    }

    public final float[] transform;
    public final O71 source;
    public final O71 destination;

    public ColorSpaceConnector(O71 source, O71 destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] chromaticAdaptation = b4.c.b;
        pO1 sourceWhite = source.d;
        float[] sourceXyz = source.i;
        pO1 destinationWhite = destination.d;
        float[] destinationXyz = destination.j;
        float[] transformMatrix;
        // When n82.c reports equal white points, no adaptation is applied and the matrix combines
        // only destination.j with source.i.
        if (n82.c(sourceWhite, destinationWhite)) {
            transformMatrix = n82.f(destinationXyz, sourceXyz);
        } else {
            float[] sourceWhitePoint = sourceWhite.a();
            float[] destFloats = destinationWhite.a();
            pO1 d50White = bW1.b;
            float[] sourceToD50;
            if (!n82.c(sourceWhite, d50White)) {
                // Arrays.copyOf gives n82.b its own three-element copy of bW1.e rather than the
                // shared array itself.
                float[] intermediateSrc = Arrays.copyOf(bW1.e, 3);
                Intrinsics.checkNotNullExpressionValue(intermediateSrc, "copyOf(this, size)");
                sourceToD50 = n82.f(n82.b(chromaticAdaptation, sourceWhitePoint, intermediateSrc), sourceXyz);
            } else {
                sourceToD50 = sourceXyz;
            }
            if (!n82.c(destinationWhite, d50White)) {
                float[] destIntermediate = Arrays.copyOf(bW1.e, 3);
                Intrinsics.checkNotNullExpressionValue(destIntermediate, "copyOf(this, size)");
                float[] d50ToDest = n82.b(chromaticAdaptation, destFloats, destIntermediate);
                // This side multiplies with destination.i, unlike the equal-white branch that uses
                // destination.j, and the result passed through n82.e replaces destinationXyz.
                float[] mult1 = n82.f(d50ToDest, destination.i);
                destinationXyz = n82.e(mult1);
            }
            transformMatrix = n82.f(destinationXyz, sourceToD50);
        }
        this.transform = transformMatrix;
    }
}
