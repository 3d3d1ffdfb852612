/*
 * CoordinatorLayout behavior that, after laying out its child, records the child's laid-out top
 * and left in a lazily created OffsetHelper. It then reapplies the stored offsets and applies and
 * clears any nonzero pendingOffset.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public OffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(int unUsed) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new OffsetHelper(child);
        }
        // The baseline is read after layoutChild so it reflects the new layout before applyOffsets
        // runs.
        OffsetHelper helper = this.offsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        int i = this.pendingOffset;
        // Zero means nothing is pending, so a pending offset of 0 is never applied.
        if (i != 0) {
            this.offsetHelper.setOffsetTop(i);
            this.pendingOffset = 0;
        }
        return true;
    }

    public final int getTopAndBottomOffset() {
        OffsetHelper helper = this.offsetHelper;
        // Returns 0 until the first layout creates the helper.
        if (helper != null) {
            return helper.offsetTop;
        }
        return 0;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.l(layoutDirection, child);
    }
}
