/*
 * Edits accessibility node info after the wrapped platform delegate has filled it in, with the
 * edit chosen by the number given at construction. Case 0 detaches the node from its parent when
 * the view is excluded from accessibility. Case 2 marks the node not checkable. Case 1 and any
 * number other than 0 to 2 clear the node's collection item info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateBase {

    public final int caseIndex;

    public DrawerAccessibilityDelegate(int i) {
        this.caseIndex = i;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        int i = this.caseIndex;
        View.AccessibilityDelegate delegate = this.delegate;
        switch (i) {
            case 0:
                AccessibilityNodeInfo info = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                int[] drawerAttrs = DrawerLayout.u0;
                WeakHashMap viewMap = ViewCompatHelper.weakViewMap;
                // 2 and 4 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and
                // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. For these the node gets a null
                // parent, and the wrapper's parent virtual id is set to -1 to match.
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    nodeInfo.parentVirtualDescendantId = -1;
                    info.setParent(null);
                    return;
                }
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setCollectionItemInfo(null);
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setCheckable(false);
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setCollectionItemInfo(null);
                return;
        }
    }
}
