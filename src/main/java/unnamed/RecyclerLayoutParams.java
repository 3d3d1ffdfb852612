/*
 * Adds per-child bookkeeping for a RecyclerView to margin layout params: a rectangle of decoration
 * insets, a flag that those insets need recomputing, the bound ViewHolder and a pending-removal
 * flag. Each constructor forwards its argument to the matching super constructor. It then resets
 * the bookkeeping to a new empty Rect, dirty insets and no pending removal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets;
    public boolean insetsDirty;
    public RecyclerView.ViewHolder mViewHolder;
    public boolean pendingRemoval;

    public RecyclerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingRemoval = false;
    }

    public RecyclerLayoutParams(int i, int i2) {
        super(i, i2);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingRemoval = false;
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingRemoval = false;
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingRemoval = false;
    }

    public RecyclerLayoutParams(RecyclerLayoutParams recyclerLayoutParams) {
        // The cast selects the plain LayoutParams super constructor, so only width and height are
        // copied from the source. Its margins, insets and holder are not copied.
        super((ViewGroup.LayoutParams) recyclerLayoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingRemoval = false;
    }
}
