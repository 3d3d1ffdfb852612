package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOnboardingBinding extends ScreenBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(com.zoho.backstage.R.id.illustration, 1);
        viewIdToIndex.put(com.zoho.backstage.R.id.content, 2);
        viewIdToIndex.put(com.zoho.backstage.R.id.view_pager, 3);
        viewIdToIndex.put(com.zoho.backstage.R.id.page_indicator_container, 4);
        viewIdToIndex.put(com.zoho.backstage.R.id.page_indicator, 5);
        viewIdToIndex.put(com.zoho.backstage.R.id.get_started, 6);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true until executeBindings first runs.
     */
    public long mDirtyFlags = -1;


    public ActivityOnboardingBinding(View view) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(view, mapBindings(null, view, 7, null, viewIdToIndex));
    }

    private ActivityOnboardingBinding(View view, final Object[] bindings) {
        // These indices must match viewIdToIndex. If a mapping changes without these casts
        // changing, the wrong view or a ClassCastException results.
        super(null, view, (TextView) bindings[6], (LottieAnimationView) bindings[1], (RecyclerView) bindings[5], (ViewPager) bindings[3]);
        TextView content = (TextView) bindings[2];
        RelativeLayout pageIndicatorContainer = (RelativeLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock, then requests a rebind outside it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
