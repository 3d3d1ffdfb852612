/*
 * Binds an ExhibitorItemState to a title view and a subtitle view, using pendingFlags as dirty
 * bits. setVariable sets bit 1 for a new item and invalidateAll sets bit 2. executeBindings takes
 * and clears the bits before writing text and colors.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.view.ZTextView;

public final class ExhibitorItemBindingImpl extends ExhibitorItemBinding {

    public ExhibitorItemState item;
    public final ZTextView titleView;
    public final ZTextView subtitleView;
    public long pendingFlags;

    @Override
    public final void executeBindings() {
        long pending;
        // Taking and clearing the flags under the lock means a setVariable that lands during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            pending = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String subtitle;
        float alpha;
        CharSequence title;
        ExhibitorItemState state = this.item;
        long mask = pending & 3L;
        // A null item still binds, clearing both texts and using alpha 0.
        if (mask != 0L && state != null) {
            subtitle = state.subtitle;
            alpha = state.alpha;
            title = state.title;
        } else {
            alpha = 0.0f;
            title = null;
            subtitle = null;
        }

        if (mask != 0L) {
            ViewUtilsKt2.setTextIfChanged(this.titleView, title);
            ThemeUtilsKt.applyTextColor(this.titleView, "secondaryTextColor", alpha, null);
            ViewUtilsKt2.setTextIfChanged(this.subtitleView, subtitle);
        }

        // The subtitle color does not depend on the item, so it is set only on a full invalidate.
        if ((pending & 2L) != 0L) {
            ThemeUtilsKt.applyTextColor(this.subtitleView, "secondaryTextColor", 0.54f, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 2 alone passes the mask 3 test in
            // executeBindings.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object arg, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int property, Object value) {
        // Only variable id 3 is handled. Returning false tells the caller that any other id was
        // not taken.
        if (3 == property) {
            this.item = (ExhibitorItemState) value;
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public ExhibitorItemBindingImpl(View rootView) {
        super(null, rootView, 0);
        Object[] bindings = ExhibitorItemBinding.mapBindings(null, rootView, 3, null, null);

        this.titleView = (ZTextView) bindings[2];
        this.subtitleView = (ZTextView) bindings[1];
        this.pendingFlags = -1L;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
