/*
 * Data binding for a navigation list item whose variable is a LinkHolder. The holder's textColor
 * and title observable fields feed the title view, and the holder itself becomes the target of a
 * click listener on the root. Changes are tracked as bits in dirtyFlags: 0x1 textColor changed,
 * 0x2 title changed, 0x4 holder replaced, 0x8 full invalidation. setVariable, onFieldChange and
 * invalidateAll set bits, and executeBindings consumes them and refreshes only the affected views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zoho.backstage.view.ZTextView;
import androidx.databinding.ViewDataBinding;

public final class NavListItemBinding extends NavListItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created once with argument 14 and then reused; each rebind only points its target at the
     * current holder.
     */
    public DispatchClickListener listener;
    /**
     * Guarded by this. The callbacks set bits in it, and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(com.zoho.backstage.R.id.nav_list_item_drop_down_iv, 2);
        VIEW_IDS.put(com.zoho.backstage.R.id.divider_nav, 3);
    }
    
    @Override
    public final void executeBindings() {
        long a;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            a = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LinkHolder p2 = (LinkHolder) this.actionLink;
        int textColor = 0;
        CharSequence s = null;
        DispatchClickListener openSessionHandler = null;
        // Each view has its own mask: 0xD (bits 1, 4, 8) for text color, 0xE (2, 4, 8) for the
        // title, and 0xC (4, 8) for the click listener. For example, with only 0x2 set, just the
        // title is refreshed.
        if ((0xFL & a) != 0x0L) {
            if ((a & 0xDL) != 0x0L) {
                final ObservableField ti = (p2 != null) ? p2.textColor : null;
                // Re-subscribes slot 0 to the current holder's textColor, so its later changes
                // reach onFieldChange with id 0. safeUnbox turns a missing value into 0.
                this.updateRegistration(0, ti);
                textColor = ViewDataBinding.safeUnbox(ti != null ? (Integer)ti.get() : null);
            }
            // With no holder the listener stays null, so changing the holder to null clears the
            // root click listener below.
            if ((a & 0xCL) != 0x0L && p2 != null) {
                openSessionHandler = this.listener;
                if (openSessionHandler == null) {
                    openSessionHandler = new DispatchClickListener(14);
                    this.listener = openSessionHandler;
                }
                openSessionHandler.target = p2;
            }
            else {
                openSessionHandler = null;
            }
            if ((a & 0xEL) != 0x0L) {
                final ObservableField ti2 = (p2 != null) ? p2.title : null;
                // Slot 1 follows the title field in the same way that slot 0 follows textColor.
                this.updateRegistration(1, ti2);
                if (ti2 != null) {
                    s = (CharSequence)ti2.get();
                }
            }
        }
        else {
            s = null;
        }
        if ((0xCL & a) != 0x0L) {
            ((ConstraintLayout)this.rootLayout).setOnClickListener(openSessionHandler);
        }
        if ((a & 0xEL) != 0x0L) {
            ViewUtilsKt2.setTextIfChanged(this.titleView, s);
        }
        if ((a & 0xDL) != 0x0L) {
            this.titleView.setTextColor(textColor);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x8 rather than OR-ing it in. Every mask includes 0x8, so the next pass
            // refreshes all three bindings.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration slot (0 textColor, 1 title, 2 holder) and n2 is the changed field
        // id. Only field id 0 marks the slot dirty, and returning true reports that a rebind is
        // needed.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                final LinkHolder linkHolder = (LinkHolder)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            final ObservableField observableField = (ObservableField)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        final ObservableField observableField = (ObservableField)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 3 belongs to this layout. It registers the holder in slot 2, marks 0x4
        // and schedules a rebind; other ids return false and change nothing.
        if (3 == n) {
            final LinkHolder p2 = (LinkHolder)o;
            this.updateRegistration(2, p2);
            this.actionLink = p2;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
    
    public NavListItemBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout o, final ZTextView n) {
        super(dataBindingComponent, view, o, n);
    }
}
