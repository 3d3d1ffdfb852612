package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;

/**
 * Binding of layout item_custom_form: one feedback form of the session feedback list.
 */
public final class ItemCustomFormBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_custom_form_cfw, 1);
    }

    public final LinearLayout rootLayout;
    public final CustomFormWidget itemCustomFormCfw;
    public long mDirtyFlags = -1L;

    public static ItemCustomFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_custom_form, root, attachToRoot);
    }

    public static ItemCustomFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ItemCustomFormBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemCustomFormBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        itemCustomFormCfw = (CustomFormWidget) bindings[1];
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
