package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;

/**
 * Binding of layout activity_poll_submit: one poll as a form, with its status and the submit button.
 */
public final class ActivityPollSubmitBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_polls_submit_tb, 1);
        sViewsWithIds.put(R.id.activity_poll_submit_back_iv, 2);
        sViewsWithIds.put(R.id.activity_poll_submit_status_tv, 3);
        sViewsWithIds.put(R.id.activity_poll_submit_form, 4);
        sViewsWithIds.put(R.id.activity_poll_submit_btn, 5);
    }

    public final LinearLayout rootLayout;
    public final Toolbar activityPollsSubmitTb;
    public final ImageView backButton;
    public final TextView pollStatusText;
    public final CustomFormWidget formView;
    public final TextView submitButton;
    public FormRenderCallback model;
    public long mDirtyFlags = -1L;

    public static ActivityPollSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_poll_submit, root, attachToRoot);
    }

    public static ActivityPollSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ActivityPollSubmitBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ActivityPollSubmitBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        activityPollsSubmitTb = (Toolbar) bindings[1];
        backButton = (ImageView) bindings[2];
        pollStatusText = (TextView) bindings[3];
        formView = (CustomFormWidget) bindings[4];
        submitButton = (TextView) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(FormRenderCallback model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // 3 is the one variable of the layout (BR.viewModel in the generated BR).
        if (variableId == 3) {
            setModel((FormRenderCallback) variable);
            return true;
        }
        return false;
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
        FormRenderCallback model = this.model;
        if (model != null) {
            model.bindForm(formView);
        }
    }
}
