package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout onboarding_page_indicator: one dot of the onboarding page indicator.
 */
public final class OnboardingPageIndicatorBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

    }

    public final ImageView indicator;
    public long mDirtyFlags = -1L;

    public OnboardingPageIndicatorBinding(View root) {
        this(root, mapBindings(null, root, 1, null, sViewsWithIds));
    }

    private OnboardingPageIndicatorBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        indicator = (ImageView) bindings[0];
        indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
