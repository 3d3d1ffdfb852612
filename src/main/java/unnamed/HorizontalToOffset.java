/*
 * A path command with command code 3 that holds one x coordinate. Equality and hashing follow
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class HorizontalToOffset extends PathCommand {
    public final float x;

    public HorizontalToOffset(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalToOffset)) {
            return false;
        }
        return Float.compare(this.x, ((HorizontalToOffset) obj).x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
