package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_welcome: the welcome screen shown while no event has been visited; actionView opens the event search.
 */
public final class FragmentWelcomeBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings, 1);
        sViewsWithIds.put(R.id.action_view, 2);
    }

    public final LinearLayout rootLayout;
    public final ImageView settings;
    public final TextView actionView;
    public long mDirtyFlags = -1L;

    public FragmentWelcomeBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentWelcomeBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        settings = (ImageView) bindings[1];
        actionView = (TextView) bindings[2];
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
