package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout activity_multi_event: the event list's container, its loading views and the fragment container.
 */
public final class ActivityMultiEventBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.splash_container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public final FrameLayout rootLayout;
    public final CoordinatorLayout mainContainer;
    public final FrameLayout fragmentContainer;
    public final FrameLayout splashContainer;
    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public ActivityMultiEventBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ActivityMultiEventBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        mainContainer = (CoordinatorLayout) bindings[1];
        fragmentContainer = (FrameLayout) bindings[2];
        splashContainer = (FrameLayout) bindings[3];
        progressBar = (ProgressBar) bindings[4];
        rootLayout.setTag(null);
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
