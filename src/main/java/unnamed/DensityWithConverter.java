/*
 * Holds a density, a font scale and a converter c60, and uses the converter in both directions
 * between plain floats and packed long values. p converts a float and tags the result with the
 * unit 4294967296L. v accepts only longs that carry that same unit and passes rw1.c of the value
 * to the converter's b.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements nM {

    public final float density;
    public final float fontScale;
    public final c60 converter;

    public DensityWithConverter(float density, float fontScale, c60 converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float S() {
        return this.fontScale;
    }

    @Override
    public final float b() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }

        DensityWithConverter that = (DensityWithConverter) obj;

        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.density, that.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, that.fontScale) != 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.converter, that.converter)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Combines the same three fields that equals compares.
        int hash = HashCombiner.mix(Float.hashCode(this.density) * 31, this.fontScale, 31);

        return this.converter.hashCode() + hash;
    }

    @Override
    public final long p(float value) {
        float scaled = this.converter.a(value);
        return ba2.d(scaled, 4294967296L);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityWithConverter(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(", converter=");
        sb.append(this.converter);
        sb.append(')');

        return sb.toString();
    }

    @Override
    public final float v(long value) {
        // Any other unit tag throws IllegalStateException before the converter is called.
        boolean isSpValue = sw1.a(rw1.b(value), 4294967296L);

        if (!isSpValue) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }

        return this.converter.b(rw1.c(value));
    }
}
