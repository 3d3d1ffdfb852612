/*
 * Binds a HandoutItemViewModel to a list row, showing its icon, title and document extension and
 * routing row clicks to a listener aimed at the item. setVariable and field changes on the item
 * set bit 1 in dirtyFlags, and invalidateAll sets bit 2. executeBindings takes and clears those
 * flags under the lock, then pushes values to the views only when either bit was set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstage.model.onAir.Documents;
import com.zoho.backstage.view.ZTextView;

public final class HandoutItemBindingImpl extends HandoutItemBinding {
    /**
     * Gives the download icon slot 4 so mapBindings places it at bindings[4], after the four views
     * the layout tags locate.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public DispatchClickListener itemClickListener;
    // Bit 1: item changed, bit 2: full rebind requested.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(com.zoho.backstage.R.id.item_handout_download_iv, 4);
    }

    public HandoutItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private HandoutItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (ZTextView) bindings[2], (ZTextView) bindings[3]);
        ImageView downloadIcon = (ImageView) bindings[4];
        // Clears the layout tags that mapBindings used to find these views.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.extensionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are swapped out under the lock so any change arriving during this pass is kept
        // for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HandoutItemViewModel handoutItem = this.item;
        long changed = flags & 3L;
        Drawable drawable = null;
        String title;
        DispatchClickListener clickListener;
        String extension;
        if (changed != 0L) {
            Documents document;
            if (handoutItem != null) {
                title = handoutItem.title;
                document = handoutItem.document;
                clickListener = this.itemClickListener;
                // One listener is created lazily and reused, with only its target updated on each
                // pass.
                if (clickListener == null) {
                    clickListener = new DispatchClickListener(8);
                    this.itemClickListener = clickListener;
                }
                clickListener.target = handoutItem;
                drawable = handoutItem.icon;
            } else {
                title = null;
                document = null;
                drawable = null;
                clickListener = null;
            }
            // The extension is null whenever the item has no document.
            extension = document != null ? document.getExtension() : null;
        } else {
            title = null;
            extension = null;
            clickListener = null;
        }
        if (changed != 0L) {
            this.iconView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.extensionView, extension);
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the item registered as local field 0 with field id 0 marks the binding dirty, and
        // returning true asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        HandoutItemViewModel handoutItem = (HandoutItemViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the item. updateRegistration observes it as local field 0 so its
        // changes reach onFieldChange, and other ids return false as unhandled.
        if (3 == variableId) {
            HandoutItemViewModel handoutItem = (HandoutItemViewModel) variable;
            updateRegistration(0, handoutItem);
            this.item = handoutItem;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
