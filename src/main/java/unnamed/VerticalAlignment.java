package unnamed;

public final class VerticalAlignment implements TB0
{

    public final to alignment;
    public final int margin;

    public VerticalAlignment(to alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    public final int a(sj0 context, long packedSize, int size) {
        int space = (int)(0xFFFFFFFFL & packedSize);
        int margin = this.margin;
        if (size >= space - margin * 2) return ErrorFactory.scaledRound(1, 0.0f, (float)(space - size) / (float)2);
        return MathUtils.clamp(this.alignment.a(size, space), margin, space - margin - size);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerticalAlignment)) return false;
        VerticalAlignment other = (VerticalAlignment)object;
        if (!this.alignment.equals(other.alignment)) return false;
        if (this.margin != other.margin) return false;
        return true;
    }

    public final int hashCode() {
        float bias = this.alignment.a;
        return Integer.hashCode(this.margin) + Float.hashCode(bias) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Vertical(alignment=");
        stringBuilder.append(this.alignment);
        stringBuilder.append(", margin=");
        return StringHelper.appendAndBuild(stringBuilder, this.margin, ')');
    }
}
