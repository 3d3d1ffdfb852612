/*
 * Holds parallel arrays of stop positions and packed colors, and resamples them at new positions
 * by blending the two neighbouring stops' colors. The result is a new gradient whose stops are the
 * requested positions.
 */
package unnamed;

import java.util.Arrays;

public final class ColorGradient {
    public final float[] stops;
    public final int[] colors;

    public ColorGradient(float[] stops, int[] colors) {
        this.stops = stops;
        this.colors = colors;
    }

    /**
     * Arrays.binarySearch only works if stops are sorted ascending, and the clamping below relies
     * on stops and colors having equal length; positions before the first stop or after the last
     * take the end colors.
     */
    public ColorGradient interpolateColors(float[] positions) {
        int[] colors = new int[positions.length];

        for (int i = 0; i < positions.length; i++) {
            float position = positions[i];
            int index = Arrays.binarySearch(stops, position);

            int color;
            if (index >= 0) {
                color = this.colors[index];
            } else {
                // A negative search result encodes the insertion point as -(index + 1), so -1
                // means before the first stop.
                int insertionPoint = -(index + 1);
                if (insertionPoint == 0) {
                    color = this.colors[0];
                } else if (insertionPoint == this.colors.length) {
                    color = this.colors[this.colors.length - 1];
                } else {
                    int lowerIndex = insertionPoint - 1;
                    float lowerStop = stops[lowerIndex];
                    float upperStop = stops[insertionPoint];
                    // Example: stops {0, 1}, position 0.25 gives insertion point 1 and t = (0.25 -
                    // 0) / (1 - 0) = 0.25, a quarter of the way to the upper color.
                    float t = (position - lowerStop) / (upperStop - lowerStop);
                    int lowerColor = this.colors[lowerIndex];
                    int upperColor = this.colors[insertionPoint];
                    color = ColorMath.lerp(lowerColor, t, upperColor);
                }
            }
            colors[i] = color;
        }

        return new ColorGradient(positions, colors);
    }
}
