package unnamed;

public final class FloatPairSpec extends PathSegment
{

    public final float first;
    public final float second;

    public FloatPairSpec(float first, float second) {
        super(3);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FloatPairSpec)) return false;
        FloatPairSpec other = (FloatPairSpec)object;
        if (Float.compare(this.first, other.first) != 0) return false;
        if (Float.compare(this.second, other.second) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.second) + Float.hashCode(this.first) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append(this.first);
        stringBuilder.append("");
        return StringHelper.appendAndBuild(stringBuilder, this.second, ')');
    }
}
