/*
 * Places a menu horizontally against an anchor using two alignments: one is applied across the
 * anchor's width, the other across the menu's width, and the difference sets the menu's left edge;
 * equality and hashing cover both alignments.
 */
package unnamed;

public final class HorizontalPositioner implements SB0 {
    public final so menuAlignment;
    public final so anchorAlignment;

    public HorizontalPositioner(so menuAlignment, so anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public final int a(sj0 anchorBounds, long size, int menuWidth, so0 direction) {
        int right = anchorBounds.c;
        int left = anchorBounds.a;
        return left + this.anchorAlignment.a(0, right - left, direction) + -this.menuAlignment.a(0, menuWidth, direction);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HorizontalPositioner) && this.menuAlignment.equals(((HorizontalPositioner) obj).menuAlignment) && this.anchorAlignment.equals(((HorizontalPositioner) obj).anchorAlignment);
    }

    public int hashCode() {
        // Each alignment contributes its field a; adding Integer.hashCode(0), which is 0, matches
        // the fixed offset of 0 shown by toString.
        int hash = HashCombiner.mix(Float.hashCode(this.menuAlignment.a) * 31, this.anchorAlignment.a, 31);
        return Integer.hashCode(0) + hash;
    }

    public String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=0)";
    }
}
