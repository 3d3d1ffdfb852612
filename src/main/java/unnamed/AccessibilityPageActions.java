/*
 * Adds paging actions for accessibility to a node's info. Each of four config entries (page up,
 * down, left and right) maps to the matching platform action id and carries the entry's label.
 * Nothing is added unless the node is active, and each direction is added only if its entry is
 * present.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class AccessibilityPageActions {
    public static final void addPageActions(NodeInfo info, SemanticsTreeNode node) {
        boolean active = ActivityHolder.isActive(node);
        LinkedHashMap linkedHashMap = node.config.entries;
        // The four lookups are independent, so a node with only a page down entry gets one action,
        // and a node with none gets none.
        if (active) {
            PageAction pageUp = (PageAction) linkedHashMap.get(CompositionLocals.PAGE_UP);
            if (pageUp != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageUp, pageUp.label));
            }
            PageAction pageDown = (PageAction) linkedHashMap.get(CompositionLocals.PAGE_DOWN);
            if (pageDown != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageDown, pageDown.label));
            }
            PageAction pageLeft = (PageAction) linkedHashMap.get(CompositionLocals.PAGE_LEFT);
            if (pageLeft != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageLeft, pageLeft.label));
            }
            PageAction pageRight = (PageAction) linkedHashMap.get(CompositionLocals.PAGE_RIGHT);
            if (pageRight != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageRight, pageRight.label));
            }
        }
    }
}
