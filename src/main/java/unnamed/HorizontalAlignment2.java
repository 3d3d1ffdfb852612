/*
 * A ReadCallback that places content of size i within an available size, using the wrapped
 * HorizontalAlignment with the margin fixed at zero.
 */
package unnamed;

public final class HorizontalAlignment2 implements ReadCallback {
    public final HorizontalAlignment alignment;

    public HorizontalAlignment2(HorizontalAlignment horizontalAlignment) {
        this.alignment = horizontalAlignment;
    }

    @Override
    public final int read2(Measurer legacySizeBuilder, long j, int i, TextLayoutDirection legacySizeBuilder2) {
        // The available size is the upper 32 bits of j; for example, j = (100L << 32) | 50 gives
        // 100.
        int square = (int) (j >> 32);
        // Content at least as large as the space passes half the overflow, (square - i) / 2, to
        // ErrorFactory.computeOffset; for example, square 100 and i 140 pass -20.
        if (i >= square) {
            return ErrorFactory.computeOffset(1, legacySizeBuilder2 != TextLayoutDirection.Ltr ? 0.0f * -1 : 0.0f, ((float) (square - i)) / 2.0f);
        }
        // Otherwise the alignment's offset is clamped to 0..square - i; for example, square 100
        // and i 40 allow 0 to 60.
        return MathUtils.clamp(this.alignment.align(i, square, legacySizeBuilder2), 0, square - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignment2)) {
            return false;
        } else

        if (!this.alignment.equals(((HorizontalAlignment2) obj).alignment)) {
            return false;
        } else  {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the alignment's bias together with a zero margin term.
        return (Float.hashCode(this.alignment.bias) * 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Horizontal(alignment=");
        stringBuilder.append(this.alignment);
        stringBuilder.append(", ");
        stringBuilder.append("margin=");
        stringBuilder.append(0);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
