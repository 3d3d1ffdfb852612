package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.zoho.backstage.view.ZTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_polls_projector: one poll shown as its custom form, with the submit and cancel buttons.
 */
public final class FragmentPollsProjectorBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_polls_projector_container, 1);
        sViewsWithIds.put(R.id.fragment_polls_projector_form, 2);
        sViewsWithIds.put(R.id.fragment_polls_projector_submit_tv, 3);
        sViewsWithIds.put(R.id.fragment_polls_projector_cancel_tv, 4);
    }

    public final FrameLayout rootLayout;
    public final LinearLayout container;
    public final com.zoho.backstageandroid.commons.customform.CustomFormWidget formWidget;
    public final ZTextView subtitleView;
    public final ZTextView fragmentPollsProjectorCancelTv;

    public static FragmentPollsProjectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_polls_projector, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentPollsProjectorBinding(view);
    }

    public static FragmentPollsProjectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public FragmentPollsProjectorBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FragmentPollsProjectorBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        container = (LinearLayout) bindings[1];
        formWidget = (com.zoho.backstageandroid.commons.customform.CustomFormWidget) bindings[2];
        subtitleView = (ZTextView) bindings[3];
        fragmentPollsProjectorCancelTv = (ZTextView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
