/*
 * Data binding for a toolbar layout with no variables: a single dirty bit leads to applying the
 * primary background and tinting the navigation icon. invalidateAll sets that bit and requests a
 * rebind; executeBindings takes and clears the flags under the lock, then applies them once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;

public final class ToolbarBinding extends EventBaseToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar image view goes to index 1 of the bound views.
        sparseIntArray.put(R.id.toolbar_iv, 1);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared inside the lock, so a change made during binding sets a
        // fresh bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only flag this binding checks.
        if ((j & 1) != 0) {
            ThemeUtilsKt.applyPrimaryBackground(this.toolbar, this.getRoot().getContext());
            ThemeUtilsKt.tintNavigationIcon(this.toolbar, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    public ToolbarBinding(final DataBindingComponent bindingComponent, final View view, final Toolbar toolbar) {
        super(bindingComponent, view, toolbar);
    }

    /** Binds an inflated event_base_toolbar: the Toolbar at 0 and its image at 1. */
    public ToolbarBinding(final View root) {
        this(null, root, (Toolbar) mapBindings(null, root, 2, null, sViewsWithIds)[0]);
        // All bits are set first; invalidateAll then sets the flags to 1 and schedules the first
        // bind.
        this.mDirtyFlags = -1L;
        // Clears the toolbar's tag so it no longer carries a layout tag.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
