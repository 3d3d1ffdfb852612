/*
 * FrameLayout kept in a host ViewGroup's overlay that takes children only while attached is true,
 * and that takes itself out of the host once its children are gone. Callers set hostGroup and
 * attached; onViewRemoved reads hostGroup and resets attached.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.zoho.backstage.R;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {
    public static final int INITIAL_VALUE = 0;
    public ViewGroup hostGroup;
    public boolean attached;

    public GhostViewHolder(Context context) {
        super(context);
    }

    // adds the view's ancestors outermost first, then the view itself
    public static void collectViewHierarchy(View view, ArrayList views) {
        // Recursion stops at a parent that is not a ViewGroup, such as the root view's parent, or
        // at null when the view has no parent.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectViewHierarchy((View) parent, views);
        }
        views.add(view);
    }

    @Override
    public final void onViewAdded(View view) {
        if (this.attached) {
            super.onViewAdded(view);
            return;
        }
        throw new IllegalStateException("This GhostViewHolder is detached!");
    }

    @Override
    public final void onViewRemoved(View view) {
        ViewGroup viewGroup = this.hostGroup;
        super.onViewRemoved(view);
        // A removed view that is still the only child counts as empty. The host tag is then
        // cleared and this holder leaves the overlay, and attached set to false makes any later
        // addition throw.
        if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
            viewGroup.setTag(R.id.ghost_view_holder, null);
            viewGroup.getOverlay().remove(this);
            this.attached = false;
        }
    }
}
