package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.apptics.ui.AppticsWidget;
import com.zoho.backstage.R;

/**
 * Binding of layout activity_privacy_settings: toolbar, the analytics sharing switches and the
 * privacy policy link.
 */
public final class ActivityPrivacySettingsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.privacy_policy_link, 2);
        sViewsWithIds.put(R.id.apptics_widget, 3);
    }

    public final ScrollView rootLayout;
    public final Toolbar toolbar;
    public final TextView privacyPolicyLink;
    public final AppticsWidget appticsWidget;
    public long mDirtyFlags = -1L;

    public ActivityPrivacySettingsBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ActivityPrivacySettingsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (ScrollView) bindings[0];
        toolbar = (Toolbar) bindings[1];
        privacyPolicyLink = (TextView) bindings[2];
        appticsWidget = (AppticsWidget) bindings[3];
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
