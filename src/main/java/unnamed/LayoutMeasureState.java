/*
 * Mutable scratch state for measuring a wrapping layout: overall main and cross sizes, the line
 * being filled, an index range and the finished lines.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutMeasureState {
    public int crossSize;
    public int firstMeasured;
    public int mainSize;
    public boolean wrapRequired;
    public int lineWidth;
    public int lineHeight;
    public LineState currentLine;
    public int[] dimensions = null;
    public int firstIndex = 0;
    public int lastIndex = 0;
    /**
     * Final but never replaced, so it can be cleared and reused between passes.
     */
    public final ArrayList lines = new ArrayList();
}
