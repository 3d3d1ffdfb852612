/*
 * Moves a point along a quarter ellipse between two points at constant speed over a time span.
 * When the ellipse would degenerate, it uses a straight line. The constructor samples the arc into
 * a shared cumulative-length buffer. It then turns that buffer into a 101-entry table from
 * elapsed-time fraction to angle fraction. A caller passes a time to setProgress, which stores the
 * angle's sine and cosine, and then reads the velocity components from computeX and computeY.
 */
package unnamed;

import java.util.Arrays;

public final class ArcEasing {
    public static float[] sharedBuffer;
    /**
     * Written by setProgress and read by computeX and computeY, so setProgress must be called
     * before them.
     */
    public float sinAngle;
    public float cosAngle;
    public final float startTime;
    public final float endTime;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final boolean flipped;
    public final float inverseDuration;
    public final float[] lookup;
    public final float radiusX;
    public final float radiusY;
    public final float centerX;
    public final float centerY;
    public final float arcLength;
    public final float velocity;
    public final boolean linear;

    public ArcEasing(int mode, float startTime, float endTime, float startX, float startY, float endX, float endY) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float dx = endX - startX;
        float dy = endY - startY;
        boolean z;
        // Flipped for mode 1, for mode 4 when dy > 0, and for mode 5 when dy < 0.
        if (mode != 1 && (mode != 4 ? mode != 5 || !(dy < 0.0f) : !(dy > 0.0f))) {
            z = false;
        } else {
            z = true;
        }
        this.flipped = z;
        float duration = endTime - startTime;
        this.inverseDuration = 1 / duration;
        boolean z2;
        if (3 == mode) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Mode 3, or a change under 0.001 on either axis, takes the straight-line branch, where
        // one ellipse radius would be close to zero.
        if (!z2 && !(Math.abs(dx) < 0.001f) && !(Math.abs(dy) < 0.001f)) {
            float[] table = new float[101];
            this.lookup = table;
            this.radiusX = (z ? -1 : 1) * dx;
            this.radiusY = dy * (z ? 1 : -1);
            // The centre is (endX, startY) when flipped and (startX, endY) otherwise, matching the
            // sign choices of the two radii above.
            this.centerX = z ? endX : startX;
            this.centerY = z ? startY : endY;
            float height = startY - endY;
            int length = FallbackTypefaceFactory.sharedFloatBuffer().length;
            float total = 0.0f;
            float lastX = 0.0f;
            float lastY = 0.0f;
            int i2 = 0;
            // accumulate the arc length over a quarter ellipse
            while (i2 < length) {
                // Samples run evenly from 0 to 90 degrees across the buffer. Adding the chord from
                // each sample to the next leaves a cumulative arc length that only grows, which
                // the later binarySearch relies on.
                double angle = (float) Math.toRadians(i2 * 90.0 / (FallbackTypefaceFactory.sharedFloatBuffer().length - 1));
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                float px = sin * dx;
                float py = cos * height;
                if (i2 > 0) {
                    total += (float) Math.hypot(px - lastX, py - lastY);
                    FallbackTypefaceFactory.sharedFloatBuffer()[i2] = total;
                }
                i2++;
                lastX = px;
                lastY = py;
            }
            this.arcLength = total;
            int length2 = FallbackTypefaceFactory.sharedFloatBuffer().length;
            // After dividing by the total, the last entry is 1 and each entry is the fraction of
            // arc length reached at that sample's angle.
            for (int i3 = 0; i3 < length2; i3++) {
                FallbackTypefaceFactory.sharedFloatBuffer()[i3] /= total;
            }
            // map evenly spaced progress values to angles
            for (int i4 = 0; i4 < 101; i4++) {
                float progress = (float) i4 / 100;
                float[] buffer = FallbackTypefaceFactory.sharedFloatBuffer();
                int binarySearch = Arrays.binarySearch(buffer, 0, buffer.length, progress);
                if (binarySearch >= 0) {
                    table[i4] = (float) binarySearch / (FallbackTypefaceFactory.sharedFloatBuffer().length - 1);
                } else if (binarySearch == -1) {
                    table[i4] = 0.0f;
                } else {
                    // The insertion point is -binarySearch - 1, so progress lies between entries
                    // i6 and i5 - 1. For example, progress 0.5 between normalized lengths 0.48 at
                    // index k and 0.52 at k + 1 gives sample position k + 0.5, which is divided by
                    // the last index to give the angle fraction.
                    int i5 = -binarySearch;
                    int i6 = i5 - 2;
                    table[i4] = ((progress - FallbackTypefaceFactory.sharedFloatBuffer()[i6]) / (FallbackTypefaceFactory.sharedFloatBuffer()[i5 - 1] - FallbackTypefaceFactory.sharedFloatBuffer()[i6]) + i6) / (FallbackTypefaceFactory.sharedFloatBuffer().length - 1);
                }
            }
            this.velocity = this.arcLength * this.inverseDuration;
        } else {
            // In this branch centerX and centerY hold the velocity components per unit time, the
            // radii are NaN, and the lookup table stays all zeros.
            this.velocity = (this.arcLength = (float) Math.hypot(dy, dx)) * this.inverseDuration;
            this.centerX = dx / duration;
            this.centerY = dy / duration;
            this.lookup = new float[101];
            this.radiusX = Float.NaN;
            this.radiusY = Float.NaN;
            z2 = true;
        }
        this.linear = z2;
    }

    /**
     * Takes the ellipse tangent (radiusX·cos, -radiusY·sin), rescales it to length velocity and
     * negates it when flipped; computeY returns the y component of the same vector.
     */
    public final float computeX() {
        float x = this.radiusX * this.cosAngle;
        float hypot = (float) Math.hypot(x, -this.radiusY * this.sinAngle);
        float scale = this.velocity / hypot;
        if (this.flipped) {
            return -x * scale;
        }
        return x * scale;
    }

    public final float computeY() {
        float x = this.radiusX * this.cosAngle;
        float y = -this.radiusY * this.sinAngle;
        float hypot = (float) Math.hypot(x, y);
        float scale = this.velocity / hypot;
        if (this.flipped) {
            return -y * scale;
        }
        return y * scale;
    }

    public final void setProgress(float progress) {
        // Time becomes a fraction of the duration, counted back from endTime when flipped.
        // Fractions at or beyond 0 or 1 give angle fraction 0 or 1 without a table lookup.
        float f2 = (this.flipped ? this.endTime - progress : progress - this.startTime) * this.inverseDuration;
        float angleFraction = 0.0f;
        if (!(f2 <= 0.0f)) {
            angleFraction = 1.0f;
            if (!(f2 >= 1.0f)) {
                float[] table = this.lookup;
                // Since f2 is below 1 here, index + 1 is at most 100. For example, f2 0.253 gives
                // position 25.3, which blends entries 25 and 26 with weight 0.3.
                float position = f2 * (table.length - 1);
                int index = (int) position;
                float low = table[index];
                angleFraction = FormatUtils.interpolate(table[index + 1], low, position - index, low);
            }
        }
        double angle = angleFraction * 1.5707964f;
        this.sinAngle = (float) Math.sin(angle);
        this.cosAngle = (float) Math.cos(angle);
    }
}
