/*
 * Immutable path command that holds two points, (x1, y1) and (x2, y2), with value equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class QuadTo extends PathCommand {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public QuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Float.hashCode treats those values.
        if (Float.compare(this.x1, quadTo.x1) != 0 || Float.compare(this.y1, quadTo.y1) != 0 || Float.compare(this.x2, quadTo.x2) != 0 || Float.compare(this.y2, quadTo.y2) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds x1, y1 and x2 in that order through hashWithFloat, using multiplier 31, and then
        // adds the hash of y2.
        return Float.hashCode(this.y2) + WritableByteBufferHelper.hashWithFloat(WritableByteBufferHelper.hashWithFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuadTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return StringHelper.appendAndBuild(sb, this.y2, ')');
    }
}
