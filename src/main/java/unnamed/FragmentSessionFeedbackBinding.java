package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_session_feedback: the session feedback dialog: its header views and the list of feedback forms.
 */
public final class FragmentSessionFeedbackBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_session_feedback_icon_iv, 1);
        sViewsWithIds.put(R.id.fragment_session_feedback_title_tv, 2);
        sViewsWithIds.put(R.id.fragment_session_feedback_subtitle_tv, 3);
        sViewsWithIds.put(R.id.fragment_session_feedback_rv, 4);
    }

    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView listView;

    public static FragmentSessionFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_session_feedback, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentSessionFeedbackBinding(view);
    }

    public static FragmentSessionFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public FragmentSessionFeedbackBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FragmentSessionFeedbackBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        iconView = (ImageView) bindings[1];
        titleView = (TextView) bindings[2];
        subtitleView = (TextView) bindings[3];
        listView = (RecyclerView) bindings[4];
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
