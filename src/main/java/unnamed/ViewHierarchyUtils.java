/*
 * Holds a shared NodeMarker and a check for whether a layout node shows in the hierarchy.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class ViewHierarchyUtils {
    public static final NodeMarker NO_OP = new NodeMarker(0);

    public static final boolean isShownInHierarchy(LayoutNode nodeChain) {
        if (nodeChain.owner != null) {
            LayoutNode parent = nodeChain.parent();
            // True when the node has an owner and either its parent is missing or has no owner, or
            // the node is placed; a node without an owner is never shown.
            if ((parent != null ? parent.owner : null) == null || nodeChain.layoutState.placed) {
                return true;
            }
        }
        return false;
    }
}
