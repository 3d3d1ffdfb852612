/*
 * Snaps a RecyclerView so that the child nearest the middle of its visible area becomes centered,
 * by smoothly scrolling the gap between the two centers. Orientation helpers are cached per layout
 * manager and rebuilt when the manager changes. snapToTargetView picks the center child along the
 * vertical axis first, then computes an offset for each axis the manager can scroll.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends M11 {
    public RecyclerView recyclerView;
    public UP0 verticalHelper;
    public UP0 horizontalHelper;
    public final bl1 scrollListener = new bl1(this);

    /**
     * A positive result means the child's center lies past the container's center; e.g. child
     * start 300 and size 100 against container start 0 and size 600 gives 350 - 300 = 50.
     */
    public static int distanceToCenter(View targetView, rS helper) {
        int childStart = helper.e(targetView);
        int childCenter = childStart + (helper.c(targetView) / 2);
        int containerCenter = helper.k() + (helper.l() / 2);
        return childCenter - containerCenter;
    }

    public static View findCenterView(RecyclerView.LayoutManager layoutManager, rS helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View centerView = null;
        // Starting at the largest int lets the first child always win; ties keep the earlier child
        // because the comparison is strict.
        int closestDistanceToCenter = Integer.MAX_VALUE;
        int containerCenter = helper.k() + (helper.l() / 2);
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.e(child);
            int childCenter = childStart + (helper.c(child) / 2);
            int distance = Math.abs(childCenter - containerCenter);
            if (distance < closestDistanceToCenter) {
                closestDistanceToCenter = distance;
                centerView = child;
            }
        }
        return centerView;
    }

    /**
     * Each axis the layout manager cannot scroll stays 0, so out holds {dx, dy} ready for
     * smoothScrollBy.
     */
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    public final rS getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        UP0 helper = horizontalHelper;
        // Rebuilt when no helper exists yet or it was made for another layout manager; this one is
        // built with 0 and the vertical one with 1.
        if (helper == null || (RecyclerView.LayoutManager) helper.b != layoutManager) {
            horizontalHelper = new UP0(layoutManager, 0);
        }
        return horizontalHelper;
    }

    public final rS getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        UP0 helper = verticalHelper;
        if (helper == null || (RecyclerView.LayoutManager) helper.b != layoutManager) {
            verticalHelper = new UP0(layoutManager, 1);
        }
        return verticalHelper;
    }

    public final void snapToTargetView() {
        if (recyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        View targetView = null;
        // Vertical scrolling wins when both axes scroll; if neither can, targetView stays null and
        // no snap happens.
        if (layoutManager.canScrollVertically()) {
            targetView = findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            targetView = findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        if (targetView != null) {
            int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, targetView);
            // Skips the scroll when the chosen child is already exactly centered.
            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
            }
        }
    }
}
