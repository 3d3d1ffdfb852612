/*
 * Immutable left, top, right and bottom insets that convert to and from android.graphics.Insets.
 * Creation through of returns the shared EMPTY instance whenever all four sides are zero. union
 * combines two insets by taking the larger value on each side.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left2, int top2, int right2, int bottom2) {
        this.left = left2;
        this.top = top2;
        this.right = right2;
        this.bottom = bottom2;
    }

    public static InsetsCompat union(InsetsCompat insetsCompat, InsetsCompat insetsCompat2) {
        // For example, (1, 5, 0, 0) and (3, 2, 0, 0) give (3, 5, 0, 0), and two all-zero inputs
        // come back as EMPTY.
        return of(Math.max(insetsCompat.left, insetsCompat2.left), Math.max(insetsCompat.top, insetsCompat2.top), Math.max(insetsCompat.right, insetsCompat2.right), Math.max(insetsCompat.bottom, insetsCompat2.bottom));
    }

    public static InsetsCompat of(int left2, int top2, int right2, int bottom2) {
        // Zero insets reuse one shared instance instead of allocating. equals still compares
        // fields, so a zero instance built directly with the constructor also equals EMPTY.
        if (left2 == 0 && top2 == 0 && right2 == 0 && bottom2 == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left2, top2, right2, bottom2);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        int i = this.right;
        return Insets.of(this.left, this.top, i, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This compares the exact class rather than using instanceof, so only InsetsCompat
        // instances can compare equal.
        if (obj == null || InsetsCompat.class != obj.getClass()) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        if (this.bottom != insetsCompat.bottom || this.left != insetsCompat.left || this.right != insetsCompat.right || this.top != insetsCompat.top) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A base-31 polynomial over left, top, right and bottom, in that order.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return StringHelper.appendAndBuild(sb, this.bottom, '}');
    }
}
