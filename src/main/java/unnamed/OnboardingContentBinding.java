/*
 * Data-binding class for an onboarding content layout with no bound variables. The View
 * constructor maps three binding slots, keeps only the content TextView, clears the tag of the
 * ConstraintLayout in slot 0, and marks the binding dirty. mDirtyFlags is the only state and is
 * read and written under the object's lock. After invalidateAll, hasPendingBindings stays true
 * until executeBindings clears the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.R;

public final class OnboardingContentBinding extends LabelViewHolder {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The indexes 1 and 2 are the slots read back from the bindings array in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustration, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public OnboardingContentBinding(DataBindingComponent bindingComponent, View root, TextView content) {
        super(bindingComponent, root, content);
    }

    public OnboardingContentBinding(View root) {
        // The slot count of 3 covers indexes 0 to 2 used below.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private OnboardingContentBinding(View root, Object[] bindings) {
        // Slot 1 is the Space above the text; only the text view is kept.
        this(null, root, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requesting a rebind ensures hasPendingBindings reports true
            // as soon as the rebind is queued.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object a) {
        // Reports every variable as accepted, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never marks the binding dirty.
        return false;
    }
}
