/*
 * Wraps one packed long color as a Cv1 style. Equality, the float component and the text form are
 * all derived from that long through tz helpers.
 */
package unnamed;

public final class ColorStyle implements Cv1 {
    public final long value;

    public ColorStyle(long j) {
        this.value = j;
        // A value of 16 is refused with an exception, so a style holding 16 can never be built
        // through this class.
        if (j == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long a() {
        return value;
    }

    @Override
    public final Qq b() {
        // A plain color style carries no Qq, so b() always yields null.
        return null;
    }

    @Override
    public final float c() {
        return tz.d(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Equality is decided by tz.c on the two longs, not by plain ==.
        if (tz.c(value, ((ColorStyle) obj).value)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = tz.k;
        // The hash uses the raw long.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + tz.i(value) + ")";
    }
}
