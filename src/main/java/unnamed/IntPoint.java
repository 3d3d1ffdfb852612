/*
 * A mutable integer x/y pair tagged with a fixed kind; the one-argument constructor leaves x and y
 * at 0, and toPoint copies the current coordinates into a new Point2D.
 */
package unnamed;

public final class IntPoint {
    public final int kind;
    public int x;
    public int y;

    public IntPoint(int x, int y, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    public IntPoint(int i) {
        this.kind = i;
    }

    public final Point2D toPoint() {
        return new Point2D(this.x, this.y);
    }

    @Override
    public final String toString() {
        // Only kind 1 gets the bracketed form built from '<', x, a space, then y and '>' via
        // StringHelper.appendAndBuild; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb1 = new StringBuilder("<");
                sb1.append(this.x);
                sb1.append(' ');
                return StringHelper.appendAndBuild(sb1, this.y, '>');
            default:
                return super.toString();
        }
    }
}
