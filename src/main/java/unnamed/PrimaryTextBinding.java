/*
 * Data binding for one text view whose only binding applies the theme's primaryTextColor. The
 * variant field is a dirty-flag mask guarded by this object's lock. invalidateAll sets bit 1 and
 * requests a rebind. executeBindings reads and clears the mask, and applies the color only when
 * bindingKind is not 0 and bit 1 was set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class PrimaryTextBinding extends ViewDataBinding {
    /**
     * Pending-change bits; zero means nothing waits to be bound.
     */
    public long variant;
    public final int bindingKind;
    public final View textView;

    public PrimaryTextBinding(DataBindingComponent component, View root, View textView, int bindingKind) {
        super(component, root, 0);
        this.bindingKind = bindingKind;
        this.textView = textView;
    }

    @Override
    public final void invalidateAll() {
        switch (bindingKind) {
            case 0:
                synchronized (this) {
                    variant = 1L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    variant = 1L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (bindingKind) {
            case 0:
                synchronized (this) {
                    return variant != 0L;
                }
            default:
                synchronized (this) {
                    return variant != 0L;
                }
        }
    }

    @Override
    public final boolean onFieldChange(int row, Object o, int fieldId) {
        switch (bindingKind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (bindingKind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void executeBindings() {
        switch (bindingKind) {
            case 0:
                synchronized (this) {
                    variant = 0L;
                    return;
                }
            default: {
                long affectedBitsSet0;
                // The mask is copied and cleared under the lock, so an invalidateAll that runs
                // during the color update is kept for the next pass rather than lost.
                synchronized (this) {
                    affectedBitsSet0 = variant;
                    variant = 0L;
                }
                if ((affectedBitsSet0 & 1L) != 0L) {
                    ThemeUtilsKt.applyTextColor((ZTextView) textView, "primaryTextColor", 0.0F, null);
                }
                return;
            }
        }
    }
}
