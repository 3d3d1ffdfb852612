/*
 * An immutable shadow: a packed color, a packed offset and a blur radius, compared by value. The
 * no-arg constructor, and so DEFAULT, uses ColorConverter.colorOf(4278190080L), offset 0L and blur
 * 0.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public Shadow() {
        this(0.0f, ColorConverter.colorOf(4278190080L), 0L);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shadow) {
                Shadow shadow = (Shadow) obj;
                if (Color3.compare(this.color, shadow.color) && OffsetValue.isEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int marker = Color3.MARKER;
        // The color's hash times 31 seeds HashCombiner.step with the offset, and the blur radius's
        // hash is added last.
        int mixed = HashCombiner.step(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + mixed;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        ColorAppender.append(this.color, ", offset=", builder);
        // Produces Shadow(color=..., offset=..., blurRadius=...), with finish appending the radius
        // and the closing parenthesis.
        return FloatSuffixAppender.finish(builder.append((Object) OffsetValue.format(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }
}
