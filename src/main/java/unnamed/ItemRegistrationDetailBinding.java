/*
 * Binding for a registration detail row. Construction maps the view tree into slots, dirtyFlags
 * records what changed, and executeBindings writes the pending text into the title and value
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

public final class ItemRegistrationDetailBinding extends AppSession {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ZTextView valueView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The id takes slot 3 of the four slots filled by mapBindings, while slots 0 to 2 hold the
        // root, title and value views.
        sparseIntArray.put(R.id.item_registration_detail_view, 3);
    }

    public ItemRegistrationDetailBinding(View view) {
        this(view, mapBindings(null, view, 4, null, VIEWS_WITH_IDS));
    }

    private ItemRegistrationDetailBinding(View view, Object[] mapBindings) {
        super(null, view, (ZTextView) mapBindings[1]);
        // All bits are set here, but invalidateAll below replaces the value with 2 before the
        // constructor returns.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ZTextView zTextView2 = (ZTextView) mapBindings[2];
        this.valueView = zTextView2;
        zTextView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, and bit 0 marks a change to variable 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // the bound variable's type is never instantiated, so any value is invalid
        if (obj != null) {
            throw new ClassCastException();
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 3 is accepted, and only as null: any other id returns false.
        if (3 != i) {
            return false;
        }
        if (obj != null) {
            throw new ClassCastException();
        }
        updateRegistration(0, (Observable) null);
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        // Flags are read and cleared under the lock, so later changes set fresh bits for the next
        // pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 3) != 0) {
            str = null;
        } else {
            str = null;
        }
        // Either dirty bit (mask 3) writes the text, always null here, to both views.
        if ((j & 3) != 0) {
            ViewUtilsKt2.setTextIfChanged(this.titleView, str);
            ViewUtilsKt2.setTextIfChanged(this.valueView, str);
        }
    }
}
