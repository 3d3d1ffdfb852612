/*
 * Immutable holder pairing a menu position with an anchor position; the constructor takes the menu
 * first.
 */
package unnamed;

public final class MenuAnchorPair {
    public final D3 anchorPosition;
    public final E3 menuPosition;

    public MenuAnchorPair(E3 menuPosition, D3 anchorPosition) {
        this.anchorPosition = anchorPosition;
        this.menuPosition = menuPosition;
    }
}
