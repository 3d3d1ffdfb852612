/*
 * Immutable record of one scroll-capture candidate: a semantics node, its depth, its viewport
 * bounds in window coordinates and its layout coordinates, with a toString listing all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntBounds viewportBoundsInWindow;
    public final LayoutNodeState coordinates;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, IntBounds viewportBoundsInWindow, LayoutNodeState coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    public String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
