/*
 * Value pair of a style number and an animated flag, with two predefined instances. equals and
 * hashCode use both fields, and toString names a value only when it equals one of the two
 * instances.
 */
package unnamed;

public final class TextMotion {
    public final int style;
    public final boolean animated;

    public TextMotion(int style, boolean animated) {
        this.style = style;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextMotion)) {
            return false;
        } else {
            TextMotion that = (TextMotion) other;
            return this.style == that.style && this.animated == that.animated;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(style) + hash(animated); e.g. STATIC gives 31*2 + 1237 = 1299 and
        // ANIMATED gives 31*1 + 1231 = 1262.
        int hash = Integer.hashCode(this.style);
        int result = hash * 31;
        hash = Boolean.hashCode(this.animated);
        return result + hash;
    }

    @Override
    public final String toString() {
        // Any other pair, such as (1, false), prints Invalid.
        return this.equals(STATIC) ? "TextMotion.Static" : (this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid");
    }

    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
}
